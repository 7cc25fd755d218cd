/*
 * Opaque handle for a native address that nothing here frees. The flag is ignored.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkProject {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkProject(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkProject() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkProject obj) {
		// Null gives 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
