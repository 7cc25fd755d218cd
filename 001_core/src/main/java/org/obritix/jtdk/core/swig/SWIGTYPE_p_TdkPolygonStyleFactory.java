/*
 * Non-owning opaque handle for a native address. The flag argument is ignored, and the default
 * constructor stores 0.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkPolygonStyleFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkPolygonStyleFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkPolygonStyleFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkPolygonStyleFactory obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}
}
