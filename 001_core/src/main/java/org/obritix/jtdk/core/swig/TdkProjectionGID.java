/*
 * Wraps a native id object made from a string id and an int gid, reading back its int id, string
 * id and database key through coreJNI.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkProjectionGID {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkProjectionGID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkProjectionGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger
			.getLogger(TdkProjectionGID.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Only an owning wrapper calls the native delete. The flag is cleared first and the pointer is
   * zeroed, so a later finalize or a second delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkProjectionGID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TdkProjectionGID(String id, int gid) {
    this(coreJNI.new_TdkProjectionGID(id, gid), true);
  }
  
  public int getId() {
    return coreJNI.TdkProjectionGID_getId(swigCPtr, this);
  }
  
  public String getIdStr() {
    return coreJNI.TdkProjectionGID_getIdStr(swigCPtr, this);
  }
  
  public String getDBKey() {
    return coreJNI.TdkProjectionGID_getDBKey(swigCPtr, this);
  }
  
}
