/*
 * Opaque handle for a native address it does not free. The flag is unused.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeViewNode {
	private long swigCPtr;

	protected SWIGTYPE_p_TeViewNode(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeViewNode() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeViewNode obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
