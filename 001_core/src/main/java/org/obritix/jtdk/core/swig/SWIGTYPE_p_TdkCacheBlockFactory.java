/*
 * Holds a native address as an opaque handle that frees nothing. The second constructor argument
 * is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkCacheBlockFactory {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkCacheBlockFactory(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkCacheBlockFactory() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkCacheBlockFactory obj) {
		// Null maps to 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
