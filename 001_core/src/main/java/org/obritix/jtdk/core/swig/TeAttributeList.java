/*
 * Wraps a native list of attribute descriptors, forwarding each container operation to terralibJNI
 * with the list's address. Elements go in by address together with their wrappers and come back
 * from get as non-owning TeAttribute wrappers, so only this list's own flag decides whether delete
 * frees the native list.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeAttributeList {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TeAttributeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TeAttributeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeAttributeList.class);

  public void setToFreeNativeTarget(boolean target) {
      swigCMemOwn = target;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        terralibJNI.delete_TeAttributeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TeAttributeList() {
    this(terralibJNI.new_TeAttributeList__SWIG_0(), true);
  }

  public TeAttributeList(long size) {
    this(terralibJNI.new_TeAttributeList__SWIG_1(size), true);
  }

  public long size() {
    return terralibJNI.TeAttributeList_size(swigCPtr, this);
  }

  public long capacity() {
    return terralibJNI.TeAttributeList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    terralibJNI.TeAttributeList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return terralibJNI.TeAttributeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    terralibJNI.TeAttributeList_clear(swigCPtr, this);
  }

  public void add(TeAttribute x) {
    terralibJNI.TeAttributeList_add(swigCPtr, this, TeAttribute.getCPtr(x), x);
  }

  /**
   * The index is an int while size returns a long; each call builds a new wrapper that never owns
   * its element, so deleting it leaves the list intact.
   */
  public TeAttribute get(int i) {
    return new TeAttribute(terralibJNI.TeAttributeList_get(swigCPtr, this, i), false);
  }

  public void set(int i, TeAttribute val) {
    terralibJNI.TeAttributeList_set(swigCPtr, this, i, TeAttribute.getCPtr(val), val);
  }

}
