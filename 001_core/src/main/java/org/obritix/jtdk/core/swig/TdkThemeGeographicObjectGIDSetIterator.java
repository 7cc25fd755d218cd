/*
 * Holds a native iterator pointer and manages only its lifetime. delete(), which finalize() also
 * runs, frees the iterator when owned and then zeroes the pointer, so later calls do nothing.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native iterator of a TdkThemeGeographicObjectGIDSet. It has no native
 * constructor: TdkThemeGeographicObjectGIDSet.getIterator() creates it.
 */
public class TdkThemeGeographicObjectGIDSetIterator {
	public TdkThemeGeographicObjectGIDSetIterator(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkThemeGeographicObjectGIDSetIterator obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkThemeGeographicObjectGIDSetIterator.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is dropped before freeing, so this wrapper frees the iterator at most
				// once.
				swigCMemOwn = false;
				coreJNI.delete_TdkThemeGeographicObjectGIDSetIterator(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
}
