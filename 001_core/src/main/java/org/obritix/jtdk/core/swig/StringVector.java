/*
 * Wraps a native string vector reached through the long handle swigCPtr. Each size, capacity,
 * element and mutation call goes to a matching stylesJNI static method together with the handle
 * and this instance. The swigCMemOwn flag decides whether delete, which finalize also calls,
 * releases the native vector. A handle of zero marks an instance that is already released.
 */
package org.obritix.jtdk.core.swig;

public class StringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native handle. Pass cMemoryOwn true only when this wrapper should free that
   * handle in delete.
   */
  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native release, and the handle is zeroed afterwards.
   * A second call, whether from user code or from finalize, therefore does nothing, and
   * synchronized keeps two threads from both releasing the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both public constructors pass true, so the vector they create is freed by delete or
   * finalization.
   */
  public StringVector() {
    this(stylesJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(long n) {
    this(stylesJNI.new_StringVector__SWIG_1(n), true);
  }

  public long size() {
    return stylesJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return stylesJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    stylesJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return stylesJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    stylesJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    stylesJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return stylesJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    stylesJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
