/*
 * Holds a native persistence initializer. On request it builds a persistence service, a database
 * updater, and polygon, point, text and line style factories. Each create method returns null when
 * coreJNI reports a zero pointer; otherwise it wraps the pointer in a SWIGTYPE proxy marked
 * non-owning. The initializer's own native object is released by delete only while swigCMemOwn is
 * true, and setToFreeNativeTarget can change that flag.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkAbstractPersistenceInitializer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkAbstractPersistenceInitializer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkAbstractPersistenceInitializer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkAbstractPersistenceInitializer.class);

  /**
   * Changing ownership here decides whether the later delete or finalize calls
   * coreJNI.delete_TdkAbstractPersistenceInitializer or only zeroes the handle.
   */
  public void setToFreeNativeTarget(boolean owner) {
    swigCMemOwn = owner;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing swigCPtr afterwards means a second
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkAbstractPersistenceInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call goes back to the native initializer, and nothing is cached here. Repeated calls
   * therefore return distinct proxy objects even when the pointer is the same.
   */
  public SWIGTYPE_p_TdkAbstractPersistenceService createPersistenceService() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createPersistenceService(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractPersistenceService(cPtr, false);
  }

  public SWIGTYPE_p_TdkAbstractDatabaseUpdater createDatabaseUpdater() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createDatabaseUpdater(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractDatabaseUpdater(cPtr, false);
  }

  public SWIGTYPE_p_TdkPolygonStyleFactory createPolygonStyleFactory() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createPolygonStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkPolygonStyleFactory(cPtr, false);
  }

  public SWIGTYPE_p_TdkPointStyleFactory createPointStyleFactory() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createPointStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkPointStyleFactory(cPtr, false);
  }

  /**
   * Like the other style factories, the result is non-owning and is null when the native pointer
   * is zero.
   */
  public SWIGTYPE_p_TdkTextStyleFactory createTextFactory() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createTextFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkTextStyleFactory(cPtr, false);
  }

  public SWIGTYPE_p_TdkLineStyleFactory createLineStyleFactory() {
    long cPtr = coreJNI.TdkAbstractPersistenceInitializer_createLineStyleFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkLineStyleFactory(cPtr, false);
  }

}
