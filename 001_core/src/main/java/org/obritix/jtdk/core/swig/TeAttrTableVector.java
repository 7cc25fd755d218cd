/*
 * Holds a native vector of attribute tables reached through terralibJNI rather than coreJNI. It
 * follows the same ownership rules as the other wrappers: only an owned instance frees its native
 * storage, and only once.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeAttrTableVector {
	public TeAttrTableVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TeAttrTableVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TeAttrTableVector.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				terralibJNI.delete_TeAttrTableVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Both constructors create an owned vector; the long form passes n straight to the native
	 * constructor.
	 */
	public TeAttrTableVector() {
		this(terralibJNI.new_TeAttrTableVector__SWIG_0(), true);
	}

	public TeAttrTableVector(long n) {
		this(terralibJNI.new_TeAttrTableVector__SWIG_1(n), true);
	}

	public long size() {
		return terralibJNI.TeAttrTableVector_size(swigCPtr, this);
	}

	public long capacity() {
		return terralibJNI.TeAttrTableVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		terralibJNI.TeAttrTableVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return terralibJNI.TeAttrTableVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		terralibJNI.TeAttrTableVector_clear(swigCPtr, this);
	}

	/**
	 * The table goes in by the native pointer from getCPtr, so a null table is passed as 0.
	 */
	public void add(TeTable x) {
		terralibJNI.TeAttrTableVector_add(swigCPtr, this, TeTable.getCPtr(x), x);
	}

	/**
	 * The returned TeTable is built with ownership off, so deleting it never frees the element
	 * this vector holds.
	 */
	public TeTable get(int index) {
		return new TeTable(terralibJNI.TeAttrTableVector_get(swigCPtr, this, index), false);
	}

	public void set(int index, TeTable val) {
		terralibJNI.TeAttrTableVector_set(swigCPtr, this, index, TeTable.getCPtr(val), val);
	}

}
