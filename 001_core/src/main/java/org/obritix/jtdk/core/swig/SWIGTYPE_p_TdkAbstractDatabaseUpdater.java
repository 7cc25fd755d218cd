/*
 * Carries a native address as an opaque handle. The flag argument is unused and nothing here
 * releases the address.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkAbstractDatabaseUpdater {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkAbstractDatabaseUpdater(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkAbstractDatabaseUpdater() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkAbstractDatabaseUpdater obj) {
		// A null handle yields 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
