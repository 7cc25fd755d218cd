/*
 * Wraps a native address as an opaque handle without ownership. The second constructor argument is
 * discarded.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkPointStyleFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkPointStyleFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkPointStyleFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkPointStyleFactory obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
