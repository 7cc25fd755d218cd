/*
 * Holds a native address as an opaque handle without ownership. The constructor's boolean is
 * ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_unsigned_char {
	private long swigCPtr;

	protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_unsigned_char() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
