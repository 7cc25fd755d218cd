package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native set of geographic object ids of one theme.
 */
public class TdkThemeGeographicObjectGIDSet {
	public TdkThemeGeographicObjectGIDSet(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkThemeGeographicObjectGIDSet obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkThemeGeographicObjectGIDSet.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	/**
	 * Object.finalize is deprecated, and the annotation silences that warning. The override still
	 * frees an owned native set on garbage collection.
	 */
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * swigCPtr is cleared on the first delete(), so later calls, including the one from finalize,
	 * do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkThemeGeographicObjectGIDSet(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	//!Constructor with theme id, layer id and theme dbKey
	public TdkThemeGeographicObjectGIDSet(int themeId, int layerId, String dbKey) {
		this(coreJNI.new_TdkThemeGeographicObjectGIDSet__SWIG_1(themeId, layerId, dbKey), true);
	}

	//!Constructor with theme identifier
	public TdkThemeGeographicObjectGIDSet(TdkThemeGID gid) {
		// A null gid is sent to native code as pointer 0.
		this(coreJNI.new_TdkThemeGeographicObjectGIDSet__SWIG_2(TdkThemeGID.getCPtr(gid), gid), true);
	}

	//!Returns an iterator over the object ids of the set
	public TdkThemeGeographicObjectGIDSetIterator getIterator() {
		long cPtr = coreJNI.TdkThemeGeographicObjectGIDSet_getIterator(swigCPtr, this);
		// Unlike the non-owning getters elsewhere, this iterator wrapper is created as owner. Its
		// native object is freed by its own delete() or finalize, apart from the set.
		return (cPtr == 0) ? null : new TdkThemeGeographicObjectGIDSetIterator(cPtr, true);
	}

	//!Returns the theme dbKey
	public String getThemeDBKey() {
		return coreJNI.TdkThemeGeographicObjectGIDSet_getThemeDBKey(swigCPtr, this);
	}

	//!Returns the number of objects of the set
	public int size() {
		return coreJNI.TdkThemeGeographicObjectGIDSet_size(swigCPtr, this);
	}

	//!Includes an object id in the set
	public void add(TdkGeographicObjectGID gid) {
		coreJNI.TdkThemeGeographicObjectGIDSet_add(swigCPtr, this, TdkGeographicObjectGID.getCPtr(gid), gid);
	}

	//!Union of two sets; the native side decides which set receives it
	public void setUnion(TdkThemeGeographicObjectGIDSet set1, TdkThemeGeographicObjectGIDSet set2) {
		// This set is passed along with set1 and set2. A null argument becomes pointer 0.
		coreJNI.TdkThemeGeographicObjectGIDSet_setUnion(swigCPtr, this, getCPtr(set1), set1, getCPtr(set2), set2);
	}

	//!Intersection of two sets; the native side decides which set receives it
	public void setIntersection(TdkThemeGeographicObjectGIDSet set1, TdkThemeGeographicObjectGIDSet set2) {
		coreJNI.TdkThemeGeographicObjectGIDSet_setIntersection(swigCPtr, this, getCPtr(set1), set1, getCPtr(set2), set2);
	}
}
