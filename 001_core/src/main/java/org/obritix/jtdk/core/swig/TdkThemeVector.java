/*
 * Wraps a native list of TdkTheme elements. Size, capacity, reserve, clear, add and indexed
 * get/set are each forwarded to coreJNI with the list's handle. Lists made by the public
 * constructors are owned and freed by delete() or by finalization.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkThemeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkThemeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeVector.class);
  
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
        coreJNI.delete_TdkThemeVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkThemeVector() {
    this(coreJNI.new_TdkThemeVector__SWIG_0(), true);
  }

  public TdkThemeVector(long N) {
    this(coreJNI.new_TdkThemeVector__SWIG_1(N), true);
  }

  public long size() {
    return coreJNI.TdkThemeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.TdkThemeVector_capacity(swigCPtr, this);
  }

  public void reserve(long N) {
    coreJNI.TdkThemeVector_reserve(swigCPtr, this, N);
  }

  public boolean isEmpty() {
    return coreJNI.TdkThemeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.TdkThemeVector_clear(swigCPtr, this);
  }

  public void add(TdkTheme x) {
    // Both the element's handle and the element itself go to the native call, so the wrapper stays
    // reachable while the call runs; a null element passes handle 0.
    coreJNI.TdkThemeVector_add(swigCPtr, this, TdkTheme.getCPtr(x), x);
  }

  public TdkTheme get(int ii) {
    long cPtr = coreJNI.TdkThemeVector_get(swigCPtr, this, ii);
    // The returned wrapper does not own the element, so deleting it leaves the list's entry
    // untouched; a 0 result becomes null.
    return (cPtr == 0) ? null : new TdkTheme(cPtr, false);
  }

  public void set(int ii, TdkTheme val) {
    coreJNI.TdkThemeVector_set(swigCPtr, this, ii, TdkTheme.getCPtr(val), val);
  }

}
