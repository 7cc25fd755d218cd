/*
 * Wraps a native layer identifier made of a database key and an integer id. The public constructor
 * creates and owns it, and getters read back the id, a string id and the key. Release follows the
 * flag-and-handle pattern, with delete freeing the object at most once.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLayerGID {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkLayerGID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLayerGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkLayerGID.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owned wrapper frees the native object; the handle is zeroed either way, so later calls
   * pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkLayerGID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native identifier from dbkey and id; this wrapper owns it.
   */
  public TdkLayerGID(java.lang.String dbkey, int id) {
    this(coreJNI.new_TdkLayerGID(dbkey, id), true);
  }

  public int getId() {
    return coreJNI.TdkLayerGID_getId(swigCPtr, this);
  }

  public java.lang.String getIdStr() {
    return coreJNI.TdkLayerGID_getIdStr(swigCPtr, this);
  }

  public java.lang.String getDBKey() {
    return coreJNI.TdkLayerGID_getDBKey(swigCPtr, this);
  }

}
