/*
 * Wraps a bare native address without owning it. The constructor's boolean is ignored and the
 * no-argument form holds 0.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkAbstractGraphicsCardsInfo {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkAbstractGraphicsCardsInfo(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkAbstractGraphicsCardsInfo() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkAbstractGraphicsCardsInfo obj) {
		// A null handle gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
