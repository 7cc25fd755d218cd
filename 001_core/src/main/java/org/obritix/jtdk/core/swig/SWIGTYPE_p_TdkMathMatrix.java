/*
 * Opaque handle holding a native address it does not free. The constructor flag is unused.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkMathMatrix {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkMathMatrix(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkMathMatrix() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkMathMatrix obj) {
		// A null handle yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
