/*
 * Stores a native address as an opaque handle. It does not free it, ignores the flag, and the
 * empty constructor stores 0.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkViewGeographicObjectGIDSet {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkViewGeographicObjectGIDSet(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkViewGeographicObjectGIDSet() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkViewGeographicObjectGIDSet obj) {
		// Null yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
