/*
 * Holds a native address as a non-owning opaque handle. The constructor flag is unused.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeDatabasePortal {
	private long swigCPtr;

	protected SWIGTYPE_p_TeDatabasePortal(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeDatabasePortal() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeDatabasePortal obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
