/*
 * Wraps a native vector of TdkProjectGID objects, forwarding size, capacity, reserve, clear, add,
 * get and set to coreJNI with the raw pointer and this wrapper. An object made by the no-arg or
 * capacity constructor owns its native vector and frees it in delete or finalize.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkProjectGIDVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkProjectGIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkProjectGIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger
			.getLogger(TdkProjectGIDVector.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag first and zeroing the pointer turns every later call, including the one from
   * finalize, into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkProjectGIDVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TdkProjectGIDVector() {
    this(coreJNI.new_TdkProjectGIDVector__SWIG_0(), true);
  }
  
  public TdkProjectGIDVector(long capacity) {
    this(coreJNI.new_TdkProjectGIDVector__SWIG_1(capacity), true);
  }
  
  public long size() {
    return coreJNI.TdkProjectGIDVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return coreJNI.TdkProjectGIDVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    coreJNI.TdkProjectGIDVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return coreJNI.TdkProjectGIDVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.TdkProjectGIDVector_clear(swigCPtr, this);
  }
  
  public void add(TdkProjectGID x) {
    coreJNI.TdkProjectGIDVector_add(swigCPtr, this, TdkProjectGID.getCPtr(x), x);
  }
  
  /**
   * Returns null when the native side yields a zero pointer; otherwise the element wrapper does
   * not own its target, so deleting it leaves the vector's entry in place.
   */
  public TdkProjectGID get(int i) {
    long cPtr = coreJNI.TdkProjectGIDVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new TdkProjectGID(cPtr, false);
  }
  
  public void set(int i, TdkProjectGID val) {
    coreJNI.TdkProjectGIDVector_set(swigCPtr, this, i, TdkProjectGID.getCPtr(val), val);
  }
  
}
