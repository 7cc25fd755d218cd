/*
 * Opaque handle over a native address, without ownership. The second constructor argument is
 * discarded.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TeLegendEntryBinding {
	private long swigCPtr;

	protected SWIGTYPE_p_TeLegendEntryBinding(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TeLegendEntryBinding() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TeLegendEntryBinding obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
