/*
 * Native persistence initializer whose methods create a persistence service, a database updater
 * and style factories for polygons, points, text and lines. It keeps the derived-type address
 * itself while the base class receives the upcast address. Each factory result is a non-owning
 * wrapper, or null when the native call returns 0.
 */
package org.obritix.jtdk.core.swig;

public class TdkDefaultPersistenceInitializer extends TdkAbstractPersistenceInitializer {
  /**
   * Derived-type address, kept apart from the base class's upcast one because the coreJNI calls
   * for this type take it.
   */
  private long swigCPtr;

  public TdkDefaultPersistenceInitializer(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to its own type, which is what its methods must pass
    // to native code.
    super(coreJNI.TdkDefaultPersistenceInitializer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkDefaultPersistenceInitializer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static org.apache.log4j.Logger _logger = org.apache.log4j.Logger
      .getLogger(TdkDefaultPersistenceInitializer.class);

  @Override
  public void setToFreeNativeTarget(boolean targetFree) {
    swigCMemOwn = targetFree;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees through the derived type's native delete while owning, clearing the shared swigCMemOwn
    // flag first, so super.delete() is reached with ownership already given up.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkDefaultPersistenceInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public TdkDefaultPersistenceInitializer() {
    this(coreJNI.new_TdkDefaultPersistenceInitializer(), true);
  }

  @Override
  public SWIGTYPE_p_TdkAbstractPersistenceService createPersistenceService() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createPersistenceService(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractPersistenceService(cPtr, false);
  }
  
  @Override
  public SWIGTYPE_p_TdkAbstractDatabaseUpdater createDatabaseUpdater() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createDatabaseUpdater(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractDatabaseUpdater(cPtr, false);
  }
  
  @Override
  public SWIGTYPE_p_TdkPolygonStyleFactory createPolygonStyleFactory() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createPolygonStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkPolygonStyleFactory(cPtr, false);
  }
  
  @Override
  public SWIGTYPE_p_TdkPointStyleFactory createPointStyleFactory() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createPointStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkPointStyleFactory(cPtr, false);
  }
  
  @Override
  public SWIGTYPE_p_TdkTextStyleFactory createTextFactory() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createTextFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkTextStyleFactory(cPtr, false);
  }
  
  @Override
  public SWIGTYPE_p_TdkLineStyleFactory createLineStyleFactory() {
    long cPtr = coreJNI.TdkDefaultPersistenceInitializer_createLineStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkLineStyleFactory(cPtr, false);
  }
}
