/*
 * Holds a native vector of theme ids. The no-argument constructor creates and owns an empty
 * vector, add() appends through coreJNI, and delete() frees the vector only while it is owned.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle for a native vector of TdkThemeGID. Its methods act on swigCPtr, which is 0 after
 * delete().
 */
public class TdkThemeGIDVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkThemeGIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeGIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeGIDVector.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // The flag is cleared first, so a repeated delete() or the finalizer cannot free the
        // vector twice.
        swigCMemOwn = false;
        coreJNI.delete_TdkThemeGIDVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkThemeGIDVector() {
    this(coreJNI.new_TdkThemeGIDVector__SWIG_0(), true);
  }

  public void add(TdkThemeGID x) {
    // A null id is passed as pointer 0.
    coreJNI.TdkThemeGIDVector_add(swigCPtr, this, TdkThemeGID.getCPtr(x), x);
  }

}
