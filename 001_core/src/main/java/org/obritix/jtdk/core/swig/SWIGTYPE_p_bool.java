/*
 * Opaque handle for a native address, never freed here. The flag is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_bool {
	private long swigCPtr;

	protected SWIGTYPE_p_bool(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_bool() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_bool obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
