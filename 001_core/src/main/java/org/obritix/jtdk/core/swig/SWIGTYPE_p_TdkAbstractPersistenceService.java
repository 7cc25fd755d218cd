/*
 * Opaque handle around a native address. It performs no freeing and ignores the flag passed
 * alongside the pointer.
 */
package org.obritix.jtdk.core.swig;

public class SWIGTYPE_p_TdkAbstractPersistenceService {
	private long swigCPtr;

	protected SWIGTYPE_p_TdkAbstractPersistenceService(long cPtr, boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_TdkAbstractPersistenceService() {
		this.swigCPtr = 0L;
	}

	protected static long getCPtr(SWIGTYPE_p_TdkAbstractPersistenceService obj) {
		// Null handles give address 0.
		return obj == null ? 0L : obj.swigCPtr;
	}
}
