/*
 * Wraps a native list of TdkViewGID entries. Size, capacity, reserve, clear, add and indexed
 * get/set are each forwarded to coreJNI with the list's handle. Lists made by the public
 * constructors are owned and freed once by delete() or by finalization.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkViewGIDVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkViewGIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkViewGIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkViewGIDVector.class);
  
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
        coreJNI.delete_TdkViewGIDVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkViewGIDVector() {
    this(coreJNI.new_TdkViewGIDVector__SWIG_0(), true);
  }

  public TdkViewGIDVector(long N) {
    this(coreJNI.new_TdkViewGIDVector__SWIG_1(N), true);
  }

  public long size() {
    return coreJNI.TdkViewGIDVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.TdkViewGIDVector_capacity(swigCPtr, this);
  }

  public void reserve(long N) {
    coreJNI.TdkViewGIDVector_reserve(swigCPtr, this, N);
  }

  public boolean isEmpty() {
    return coreJNI.TdkViewGIDVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.TdkViewGIDVector_clear(swigCPtr, this);
  }

  public void add(TdkViewGID x) {
    // Passing x alongside its handle keeps the wrapper reachable during the native call; a null x
    // passes handle 0.
    coreJNI.TdkViewGIDVector_add(swigCPtr, this, TdkViewGID.getCPtr(x), x);
  }

  public TdkViewGID get(int ii) {
    long cPtr = coreJNI.TdkViewGIDVector_get(swigCPtr, this, ii);
    // The result is a non-owning view of the entry, so deleting it leaves the list's contents
    // alone; a 0 handle gives null.
    return (cPtr == 0) ? null : new TdkViewGID(cPtr, false);
  }

  public void set(int ii, TdkViewGID val) {
    // The index is an int, while size() reports a long.
    coreJNI.TdkViewGIDVector_set(swigCPtr, this, ii, TdkViewGID.getCPtr(val), val);
  }

}
