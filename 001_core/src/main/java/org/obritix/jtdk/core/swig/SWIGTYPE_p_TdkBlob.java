/*
 * Opaque, non-owning handle for a native address. The boolean is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkBlob {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkBlob(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkBlob() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkBlob obj) {
		// A null handle yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
