/*
 * Wraps a native vector of style libraries, calling coreJNI rather than stylesJNI. Both
 * constructors create a vector this wrapper owns, one of them with an initial capacity. Sizes are
 * reported as long, while get and set take an int index. Elements are passed in as native
 * addresses, and each get returns a new non-owning TdkStyleLibrary wrapper, so deleting an element
 * wrapper leaves the vector's storage intact. delete() and finalize() free the vector only while
 * it is owned.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkStyleLibraryVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkStyleLibraryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkStyleLibraryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkStyleLibraryVector.class);

  public void setToFreeNativeTarget(boolean freeNativeTarget) {
    swigCMemOwn = freeNativeTarget;
  }
  

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag first and zeroing the pointer make repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkStyleLibraryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TdkStyleLibraryVector() {
    this(coreJNI.new_TdkStyleLibraryVector__SWIG_0(), true);
  }

  /**
   * The capacity is handed to native code as is, with no check in Java.
   */
  public TdkStyleLibraryVector(long capacity) {
    this(coreJNI.new_TdkStyleLibraryVector__SWIG_1(capacity), true);
  }

  public long size() {
    return coreJNI.TdkStyleLibraryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.TdkStyleLibraryVector_capacity(swigCPtr, this);
  }

  public void reserve(long arg0) {
    coreJNI.TdkStyleLibraryVector_reserve(swigCPtr, this, arg0);
  }

  public boolean isEmpty() {
    return coreJNI.TdkStyleLibraryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.TdkStyleLibraryVector_clear(swigCPtr, this);
  }

  public void add(TdkStyleLibrary x) {
    coreJNI.TdkStyleLibraryVector_add(swigCPtr, this, TdkStyleLibrary.getCPtr(x), x);
  }

  /**
   * Each call builds a fresh wrapper around the element's address, so two gets of the same index
   * give distinct Java objects over one native library. A zero address becomes null.
   */
  public TdkStyleLibrary get(int i) {
    long cPtr = coreJNI.TdkStyleLibraryVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new TdkStyleLibrary(cPtr, false);
  }

  /**
   * The value's address is taken through getCPtr, so a null value is sent as zero.
   */
  public void set(int i, TdkStyleLibrary val) {
    coreJNI.TdkStyleLibraryVector_set(swigCPtr, this, i, TdkStyleLibrary.getCPtr(val), val);
  }

}
