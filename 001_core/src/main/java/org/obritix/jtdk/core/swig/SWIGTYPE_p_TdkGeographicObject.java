/*
 * Keeps a native address as an opaque handle. It neither frees the address nor reads the flag
 * argument.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkGeographicObject {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkGeographicObject(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkGeographicObject() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkGeographicObject obj) {
		// Null yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
