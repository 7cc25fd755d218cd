/*
 * Holds a native initializer handle and hands out the graphical service and canvas factory that it
 * creates. Each one comes back wrapped as a SWIGTYPE proxy marked non-owning, or as null when the
 * native call yields zero. Whether delete frees the initializer itself follows swigCMemOwn, which
 * setToFreeNativeTarget can change at any point before delete or finalize runs.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkAbstractGraphicalInitializer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkAbstractGraphicalInitializer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkAbstractGraphicalInitializer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkAbstractGraphicalInitializer.class);

  /**
   * With owner set to false, delete and finalize only zero swigCPtr and skip
   * coreJNI.delete_TdkAbstractGraphicalInitializer.
   */
  public void setToFreeNativeTarget(boolean owner) {
    swigCMemOwn = owner;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkAbstractGraphicalInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The proxy is built with ownership false, so it does not take charge of the native service. A
   * zero pointer becomes null rather than a proxy around 0.
   */
  public SWIGTYPE_p_TdkAbstractGraphicalService createGraphicalService() {
    long cPtr = coreJNI.TdkAbstractGraphicalInitializer_createGraphicalService(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractGraphicalService(cPtr, false);
  }

  public SWIGTYPE_p_TdkAbstractCanvasFactory createCanvasFactory() {
    long cPtr = coreJNI.TdkAbstractGraphicalInitializer_createCanvasFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractCanvasFactory(cPtr, false);
  }

}
