/*
 * Keeps a native address as an opaque, non-owning handle. The flag is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeProjection {
	private long swigCPtr;

	protected SWIGTYPE_p_TeProjection(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeProjection() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeProjection obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
