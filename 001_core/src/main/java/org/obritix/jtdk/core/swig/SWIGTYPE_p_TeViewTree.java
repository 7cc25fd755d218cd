/*
 * Non-owning opaque handle around a native address. The boolean is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeViewTree {
	private long swigCPtr;

	protected SWIGTYPE_p_TeViewTree(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeViewTree() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeViewTree obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
