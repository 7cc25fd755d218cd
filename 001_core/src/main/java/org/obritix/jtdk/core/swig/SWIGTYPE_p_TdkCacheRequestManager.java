/*
 * Non-owning opaque handle over a native address. The boolean argument has no effect, and the
 * default form stores 0.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkCacheRequestManager {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkCacheRequestManager(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkCacheRequestManager() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkCacheRequestManager obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}
}
