/*
 * Opaque handle for a native address it never frees. The flag is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeDatabase {
	private long swigCPtr;

	protected SWIGTYPE_p_TeDatabase(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeDatabase() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeDatabase obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
