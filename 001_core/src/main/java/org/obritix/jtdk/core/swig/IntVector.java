/*
 * Wraps a native vector of ints whose address sits in swigCPtr, and every accessor hands that
 * address plus this wrapper to a stylesJNI native call. The empty and sized constructors allocate
 * natively and take ownership. The (pointer, flag) constructor adopts an address it may or may not
 * own.
 */
package org.obritix.jtdk.core.swig;

public class IntVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public IntVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(IntVector obj) {
		// A null wrapper yields address 0.
		return obj == null ? 0L : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				// The flag is cleared before freeing and the address is zeroed afterwards, so
				// repeated delete or finalize calls free at most once.
				this.swigCMemOwn = false;
				stylesJNI.delete_IntVector(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public IntVector() {
		this(stylesJNI.new_IntVector__SWIG_0(), true);
	}

	public IntVector(long count) {
		this(stylesJNI.new_IntVector__SWIG_1(count), true);
	}

	public long size() {
		return stylesJNI.IntVector_size(this.swigCPtr, this);
	}

	public long capacity() {
		return stylesJNI.IntVector_capacity(this.swigCPtr, this);
	}

	public void reserve(long n) {
		stylesJNI.IntVector_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return stylesJNI.IntVector_isEmpty(this.swigCPtr, this);
	}

	public void clear() {
		stylesJNI.IntVector_clear(this.swigCPtr, this);
	}

	public void add(int x) {
		stylesJNI.IntVector_add(this.swigCPtr, this, x);
	}

	public int get(int i) {
		return stylesJNI.IntVector_get(this.swigCPtr, this, i);
	}

	public void set(int i, int val) {
		stylesJNI.IntVector_set(this.swigCPtr, this, i, val);
	}
}
