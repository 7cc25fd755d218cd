/*
 * Opaque handle for a native address, never freed here. The flag is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkLayer {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkLayer(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkLayer() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkLayer obj) {
		// A null handle gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
