/*
 * Stores a native address as an opaque handle. It never frees that address, and it discards the
 * constructor's boolean.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkAbstractGraphicalService {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkAbstractGraphicalService(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkAbstractGraphicalService() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkAbstractGraphicalService obj) {
		// A null handle maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
