/*
 * Wraps a native view identifier made from a prefix string and a number. It exposes the number, a
 * string form and a database key, all computed natively. Instances from the two-argument
 * constructor are owned and freed once by delete().
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkViewGID {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * TdkViewGIDVector.get uses this constructor with ownership false, so the list entry it views is
   * never freed here.
   */
  public TdkViewGID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkViewGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkViewGID.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkViewGID(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkViewGID(String prefix, int id) {
    this(coreJNI.new_TdkViewGID(prefix, id), true);
  }

  public int getId() {
    return coreJNI.TdkViewGID_getId(swigCPtr, this);
  }

  public String getIdStr() {
    return coreJNI.TdkViewGID_getIdStr(swigCPtr, this);
  }

  public String getDBKey() {
    return coreJNI.TdkViewGID_getDBKey(swigCPtr, this);
  }

}
