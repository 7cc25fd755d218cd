/*
 * Java handle to a native vector of line styles. Size, capacity, add and set forward the vector's
 * pointer to stylesJNI. get(n) wraps the native element as a non-owning TdkLineStyle and returns
 * whatever TdkLineStyleCaster.downcastLineStyle makes of it. delete() frees the native vector only
 * when this handle owns it.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkLineStyleCaster;

public class TdkLineStyleVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkLineStyleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStyleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

    private static Logger _logger = Logger.getLogger(TdkLineStyleVector.class);

    public void setToFreeNativeTarget(boolean freeable) {
        this.swigCMemOwn = freeable;
    }

    protected void finalize() {
        delete();
    }

  /**
   * The ownership flag is cleared before the native delete, and the pointer is zeroed, so repeated
   * calls and finalization do not free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkLineStyleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TdkLineStyle get(int n) {
    long cPtr = stylesJNI.TdkLineStyleVector_originalGet(swigCPtr, this, n);
    // The index is not checked on the Java side; the element wrapper does not own its native
    // object, and a 0 pointer becomes null before the caster sees it.
    TdkLineStyle style = (cPtr == 0) ? null : new TdkLineStyle(cPtr, false);
    return TdkLineStyleCaster.downcastLineStyle(style);
  }

  public TdkLineStyleVector() {
    this(stylesJNI.new_TdkLineStyleVector__SWIG_0(), true);
  }

  /**
   * n is handed unchanged to the native constructor, and the new vector is owned by this handle.
   */
  public TdkLineStyleVector(long n) {
    this(stylesJNI.new_TdkLineStyleVector__SWIG_1(n), true);
  }

  public long size() {
    return stylesJNI.TdkLineStyleVector_size(swigCPtr, this);
  }

  public long capacity() {
    return stylesJNI.TdkLineStyleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    stylesJNI.TdkLineStyleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return stylesJNI.TdkLineStyleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    stylesJNI.TdkLineStyleVector_clear(swigCPtr, this);
  }

  public void add(TdkLineStyle x) {
    // Passes both the element's pointer and the object itself; a null x gives pointer 0.
    stylesJNI.TdkLineStyleVector_add(swigCPtr, this, TdkLineStyle.getCPtr(x), x);
  }

  /**
   * Reads the same native slot as get(n) but returns the plain non-owning TdkLineStyle without
   * downcasting.
   */
  private TdkLineStyle originalGet(int n) {
    long cPtr = stylesJNI.TdkLineStyleVector_originalGet(swigCPtr, this, n);
    return (cPtr == 0) ? null : new TdkLineStyle(cPtr, false);
  }

  public void set(int n, TdkLineStyle x) {
    stylesJNI.TdkLineStyleVector_set(swigCPtr, this, n, TdkLineStyle.getCPtr(x), x);
  }

}
