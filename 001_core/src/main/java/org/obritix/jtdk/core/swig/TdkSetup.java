/*
 * Gives static access to native persistence and graphical services, plus static entry points that
 * set them up from initializer objects. An instance itself only carries the usual pointer and
 * ownership flag.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkSetup {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkSetup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkSetup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkSetup.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkSetup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static TdkAbstractPersistenceService getPersistenceService() {
    long cPtr = coreJNI.TdkSetup_getPersistenceService();
    // The wrapper is created with ownership set to true, unlike the one from getGraphicalService.
    // A zero pointer yields null.
    return (cPtr == 0) ? null : new TdkAbstractPersistenceService(cPtr, true);
  }
  
  public static void initializePersistence(TdkAbstractPersistenceInitializer persistenceInitializer) {
    coreJNI.TdkSetup_initializePersistence(TdkAbstractPersistenceInitializer.getCPtr(persistenceInitializer), persistenceInitializer);
  }
  
  public static TdkAbstractGraphicalService getGraphicalService() {
    long cPtr = coreJNI.TdkSetup_getGraphicalService();
    // The wrapper is created with ownership set to false. A zero pointer yields null.
    return (cPtr == 0) ? null : new TdkAbstractGraphicalService(cPtr, false);
  }
  
  public static void initializeGraphics(TdkAbstractGraphicalInitializer graphicalInitializer) {
    coreJNI.TdkSetup_initializeGraphics(TdkAbstractGraphicalInitializer.getCPtr(graphicalInitializer), graphicalInitializer);
  }
  
  /**
   * Creates a native setup object and owns it, so delete or finalize frees it.
   */
  public TdkSetup() {
    this(coreJNI.new_TdkSetup(), true);
  }
  
}
