/*
 * Wraps a native vector of doubles whose address is held in swigCPtr, and each accessor forwards
 * that address and this wrapper to a stylesJNI native call. The no-argument and count constructors
 * allocate the vector natively and own it. The (pointer, flag) constructor adopts an existing
 * address.
 */
package org.obritix.jtdk.core.swig;

public class DoubleVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public DoubleVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(DoubleVector obj) {
		// A null wrapper maps to address 0.
		return obj == null ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				// Ownership is dropped before the native free and the address is zeroed after it,
				// so a later delete or finalize frees nothing twice.
				this.swigCMemOwn = false;
				stylesJNI.delete_DoubleVector(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public DoubleVector() {
		this(stylesJNI.new_DoubleVector__SWIG_0(), true);
	}

	public DoubleVector(long count) {
		this(stylesJNI.new_DoubleVector__SWIG_1(count), true);
	}

	public long size() {
		return stylesJNI.DoubleVector_size(this.swigCPtr, this);
	}

	public long capacity() {
		return stylesJNI.DoubleVector_capacity(this.swigCPtr, this);
	}

	public void reserve(long n) {
		stylesJNI.DoubleVector_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return stylesJNI.DoubleVector_isEmpty(this.swigCPtr, this);
	}

	public void clear() {
		stylesJNI.DoubleVector_clear(this.swigCPtr, this);
	}

	public void add(double x) {
		stylesJNI.DoubleVector_add(this.swigCPtr, this, x);
	}

	public double get(int i) {
		return stylesJNI.DoubleVector_get(this.swigCPtr, this, i);
	}

	public void set(int i, double val) {
		stylesJNI.DoubleVector_set(this.swigCPtr, this, i, val);
	}
}
