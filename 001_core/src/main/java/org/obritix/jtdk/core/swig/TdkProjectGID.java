/*
 * Wraps a native id object built from a string id and an int gid, reading back its int id, string
 * id and database key through coreJNI; the native object is freed on delete or finalize only while
 * this wrapper owns it.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkProjectGID {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkProjectGID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkProjectGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkProjectGID.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native delete and the pointer is zeroed, so repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkProjectGID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TdkProjectGID(String id, int gid) {
    this(coreJNI.new_TdkProjectGID(id, gid), true);
  }
  
  public int getId() {
    return coreJNI.TdkProjectGID_getId(swigCPtr, this);
  }
  
  public String getIdStr() {
    return coreJNI.TdkProjectGID_getIdStr(swigCPtr, this);
  }
  
  public String getDBKey() {
    return coreJNI.TdkProjectGID_getDBKey(swigCPtr, this);
  }
  
}
