/*
 * Keeps a native address as an opaque handle. It ignores the constructor's boolean, frees nothing,
 * and its default form holds 0.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkThemeGeographicObjectGIDSet {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkThemeGeographicObjectGIDSet(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkThemeGeographicObjectGIDSet() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkThemeGeographicObjectGIDSet obj) {
		// Null yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
