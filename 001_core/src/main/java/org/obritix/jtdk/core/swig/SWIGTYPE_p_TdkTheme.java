/*
 * Opaque handle around a native address, never freed here. The flag is unused.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkTheme {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkTheme(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkTheme() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkTheme obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
