/*
 * Holds a growable native sequence of view-node identifiers and drives it through coreJNI. get
 * returns each element as the most specific wrapper type it can find, while add and set hand over
 * the element's native pointer.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkViewNodeGIDVector {
	public TdkViewNodeGIDVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkViewNodeGIDVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkViewNodeGIDVector.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Only an owned vector is freed natively; zeroing the pointer afterwards keeps a repeated call
	 * from reaching the native delete again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkViewNodeGIDVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Wraps the element without ownership, tries a cast to TdkThemeGID and then to
	 * TdkThemeGroupGID, and returns the first one that is not null. If neither cast succeeds, it
	 * returns the plain TdkViewNodeGID wrapper.
	 */
	public TdkViewNodeGID get(int index) {
		long cPtr = coreJNI.TdkViewNodeGIDVector_originalGet(swigCPtr, this, index);
	    TdkViewNodeGID themeGid = (cPtr == 0) ? null : new TdkViewNodeGID(cPtr, false);
	    TdkThemeGID interfThemeGid = TdkThemeGID.dynamic_cast(themeGid);
	    if (interfThemeGid != null)
	    	return interfThemeGid;
	    TdkThemeGroupGID groupThemeGid = TdkThemeGroupGID.dynamic_cast(themeGid);
	    if (groupThemeGid != null)
	    	return groupThemeGid;
    	else
		    return themeGid;
	}

	public TdkViewNodeGIDVector() {
		this(coreJNI.new_TdkViewNodeGIDVector__SWIG_0(), true);
	}

	public TdkViewNodeGIDVector(long n) {
		this(coreJNI.new_TdkViewNodeGIDVector__SWIG_1(n), true);
	}

	public long size() {
		return coreJNI.TdkViewNodeGIDVector_size(swigCPtr, this);
	}

	public long capacity() {
		return coreJNI.TdkViewNodeGIDVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		coreJNI.TdkViewNodeGIDVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return coreJNI.TdkViewNodeGIDVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		coreJNI.TdkViewNodeGIDVector_clear(swigCPtr, this);
	}

	public void add(TdkViewNodeGID x) {
		coreJNI.TdkViewNodeGIDVector_add(swigCPtr, this, TdkViewNodeGID.getCPtr(x), x);
	}

	/**
	 * Does the same native lookup as get but skips the subtype casts; the result never owns the
	 * element, so deleting it leaves the vector intact.
	 */
	private TdkViewNodeGID originalGet(int index) {
		long cPtr = coreJNI.TdkViewNodeGIDVector_originalGet(swigCPtr, this, index);
		return (cPtr == 0) ? null : new TdkViewNodeGID(cPtr, false);
	}

	public void set(int index, TdkViewNodeGID val) {
		coreJNI.TdkViewNodeGIDVector_set(swigCPtr, this, index, TdkViewNodeGID.getCPtr(val), val);
	}

}
