/*
 * Stores a native address as a non-owning opaque handle. The boolean passed with the pointer is
 * ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkLineStyleFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkLineStyleFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkLineStyleFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkLineStyleFactory obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
