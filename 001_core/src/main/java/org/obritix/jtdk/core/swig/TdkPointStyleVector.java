/*
 * Wraps a native vector of point styles with size, capacity, add, set and indexed get, forwarding
 * each call to stylesJNI. This class has no superclass, so it keeps its own ownership flag and its
 * delete releases only this pointer. get reads an element as a non-owning base TdkPointStyle. It
 * then passes that element through TdkPointStyleCaster.downcastPointStyle before returning it.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkPointStyleCaster;

public class TdkPointStyleVector {
  private long swigCPtr;
  /**
   * True when delete should free the native vector. Both constructors that create a native vector
   * set it.
   */
  protected boolean swigCMemOwn;

  public TdkPointStyleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPointStyleVector.class);

  public void setToFreeNativeTarget(boolean toFreeNativeTarget) {
    swigCMemOwn = toFreeNativeTarget;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing, so repeated calls do nothing.
        swigCMemOwn = false;
        stylesJNI.delete_TdkPointStyleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TdkPointStyle get(int i) {
    long cPtr = stylesJNI.TdkPointStyleVector_originalGet(swigCPtr, this, i);
    // Elements are wrapped without ownership, so deleting a returned style never frees storage the
    // vector still points to. When the native pointer is 0, null is what reaches the caster.
    TdkPointStyle tps = (cPtr == 0) ? null : new TdkPointStyle(cPtr, false);
    return TdkPointStyleCaster.downcastPointStyle(tps);
  }

  public TdkPointStyleVector() {
    this(stylesJNI.new_TdkPointStyleVector__SWIG_0(), true);
  }

  public TdkPointStyleVector(long n) {
    this(stylesJNI.new_TdkPointStyleVector__SWIG_1(n), true);
  }

  public long size() {
    return stylesJNI.TdkPointStyleVector_size(swigCPtr, this);
  }

  public long capacity() {
    return stylesJNI.TdkPointStyleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    stylesJNI.TdkPointStyleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return stylesJNI.TdkPointStyleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    stylesJNI.TdkPointStyleVector_clear(swigCPtr, this);
  }

  public void add(TdkPointStyle x) {
    stylesJNI.TdkPointStyleVector_add(swigCPtr, this, TdkPointStyle.getCPtr(x), x);
  }

  private TdkPointStyle originalGet(int i) {
    // Performs the same read as get but returns the base-typed wrapper without the downcast.
    long cPtr = stylesJNI.TdkPointStyleVector_originalGet(swigCPtr, this, i);
    return (cPtr == 0) ? null : new TdkPointStyle(cPtr, false);
  }

  /**
   * The index is an int although size() returns a long. val is passed both as a raw pointer and as
   * a Java reference.
   */
  public void set(int i, TdkPointStyle val) {
    stylesJNI.TdkPointStyleVector_set(swigCPtr, this, i, TdkPointStyle.getCPtr(val), val);
  }

}
