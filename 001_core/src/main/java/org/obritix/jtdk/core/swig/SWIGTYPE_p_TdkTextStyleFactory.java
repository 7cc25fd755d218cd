/*
 * Holds a native address as an opaque, non-owning handle. The boolean beside the pointer is
 * ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkTextStyleFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkTextStyleFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkTextStyleFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkTextStyleFactory obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
