/*
 * Wraps a native vector of polygon styles through a raw JNI pointer, forwarding size, capacity,
 * reserve, clear, add, get and set to stylesJNI. The wrapper frees the native vector in delete or
 * finalize only while its ownership flag is set.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkPolygonStyleCaster;

public class TdkPolygonStyleVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkPolygonStyleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkPolygonStyleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger
			.getLogger(TdkPolygonStyleVector.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before the native delete and the pointer is zeroed afterwards,
   * so a second call, such as from finalize after an explicit delete, does nothing; synchronized
   * keeps two threads from freeing the vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPolygonStyleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
	/**
	 * A zero native pointer becomes null before the caster runs; otherwise the element is wrapped
	 * without ownership, so deleting the returned style does not free the entry.
	 */
	public TdkPolygonStyle get(int i) {
		long cPtr = stylesJNI.TdkPolygonStyleVector_originalGet(swigCPtr, this,
				i);
		return TdkPolygonStyleCaster
				.downcastPolygonStyle((cPtr == 0) ? null
						: new TdkPolygonStyle(cPtr, false));
	}
  
  public TdkPolygonStyleVector() {
    this(stylesJNI.new_TdkPolygonStyleVector__SWIG_0(), true);
  }
  
  public TdkPolygonStyleVector(long capacity) {
    this(stylesJNI.new_TdkPolygonStyleVector__SWIG_1(capacity), true);
  }
  
  public long size() {
    return stylesJNI.TdkPolygonStyleVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return stylesJNI.TdkPolygonStyleVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    stylesJNI.TdkPolygonStyleVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return stylesJNI.TdkPolygonStyleVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    stylesJNI.TdkPolygonStyleVector_clear(swigCPtr, this);
  }
  
  public void add(TdkPolygonStyle x) {
    stylesJNI.TdkPolygonStyleVector_add(swigCPtr, this, TdkPolygonStyle.getCPtr(x), x);
  }
  
  /**
   * Does the same native lookup as get but returns the base wrapper without passing it to the
   * caster.
   */
  private TdkPolygonStyle originalGet(int i) {
    long cPtr = stylesJNI.TdkPolygonStyleVector_originalGet(swigCPtr, this, i);
    return (cPtr == 0) ? null : new TdkPolygonStyle(cPtr, false);
  }
  
  public void set(int i, TdkPolygonStyle val) {
    stylesJNI.TdkPolygonStyleVector_set(swigCPtr, this, i, TdkPolygonStyle.getCPtr(val), val);
  }
  
}
