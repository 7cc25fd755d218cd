/*
 * Wraps a native growable list of TdkLayerGID elements and forwards size, capacity, reserve,
 * clear, add and indexed get and set to coreJNI. Each constructor creates a vector owned by this
 * wrapper: one empty, the other with numItems passed through. add and set pass both the element's
 * native address and its wrapper, and neither changes that wrapper's ownership flag, so a passed
 * wrapper still frees its own native object on delete.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLayerGIDVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkLayerGIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLayerGIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkLayerGIDVector.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkLayerGIDVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TdkLayerGIDVector() {
    this(coreJNI.new_TdkLayerGIDVector__SWIG_0(), true);
  }

  /**
   * Passes numItems unchanged to the native constructor; size and capacity come back as long,
   * while get and set take an int index.
   */
  public TdkLayerGIDVector(long numItems) {
    this(coreJNI.new_TdkLayerGIDVector__SWIG_1(numItems), true);
  }

  public long size() {
    return coreJNI.TdkLayerGIDVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.TdkLayerGIDVector_capacity(swigCPtr, this);
  }

  public void reserve(long numItems) {
    coreJNI.TdkLayerGIDVector_reserve(swigCPtr, this, numItems);
  }

  public boolean isEmpty() {
    return coreJNI.TdkLayerGIDVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.TdkLayerGIDVector_clear(swigCPtr, this);
  }

  /**
   * A null x is sent as address 0.
   */
  public void add(TdkLayerGID x) {
    coreJNI.TdkLayerGIDVector_add(swigCPtr, this, TdkLayerGID.getCPtr(x), x);
  }

  /**
   * The wrapper is created with ownership false, so deleting it never frees the element; a 0
   * address becomes null.
   */
  public TdkLayerGID get(int i) {
    long cPtr = coreJNI.TdkLayerGIDVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new TdkLayerGID(cPtr, false);
  }

  /**
   * A null val is sent as address 0; the val wrapper keeps whatever ownership it had.
   */
  public void set(int i, TdkLayerGID val) {
    coreJNI.TdkLayerGIDVector_set(swigCPtr, this, i, TdkLayerGID.getCPtr(val), val);
  }

}
