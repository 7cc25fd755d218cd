/*
 * Wraps a native identifier for a geographic object, made of an object id string, a numeric layer
 * id and a database key, all given at construction and read back through coreJNI getters.
 * Ownership follows the same flag-and-handle pattern as TdkGeographicObject.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkGeographicObjectGID {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkGeographicObjectGID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkGeographicObjectGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkGeographicObjectGID.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native delete and zeroes the handle afterwards, so a second call,
   * or a finalizer run after it, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkGeographicObjectGID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native identifier that this wrapper owns and frees on delete.
   */
  public TdkGeographicObjectGID(java.lang.String id, int layerId, java.lang.String dbkey) {
    this(coreJNI.new_TdkGeographicObjectGID(id, layerId, dbkey), true);
  }

  public java.lang.String getId() {
    return coreJNI.TdkGeographicObjectGID_getId(swigCPtr, this);
  }

  public java.lang.String getDBKey() {
    return coreJNI.TdkGeographicObjectGID_getDBKey(swigCPtr, this);
  }

  public int getLayerId() {
    return coreJNI.TdkGeographicObjectGID_getLayerId(swigCPtr, this);
  }

  public java.lang.String getLayerIdStr() {
    return coreJNI.TdkGeographicObjectGID_getLayerIdStr(swigCPtr, this);
  }

}
