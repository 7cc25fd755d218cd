/*
 * Keeps a raw native address as an opaque handle. Nothing here frees it, and the boolean argument
 * is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkAbstractCanvasFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkAbstractCanvasFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkAbstractCanvasFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkAbstractCanvasFactory obj) {
		// A null handle reads as 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
