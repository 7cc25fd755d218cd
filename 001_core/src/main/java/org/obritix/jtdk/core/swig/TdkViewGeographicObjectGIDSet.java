package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native set of geographic object ids grouped by theme id. Each call passes
 * swigCPtr plus this, so the wrapper stays reachable while the native call runs.
 */
public class TdkViewGeographicObjectGIDSet {
	/**
	 * Wraps an existing native pointer. cMemoryOwn decides whether delete() frees it, and a
	 * pointer of 0 makes the handle inert.
	 */
	public TdkViewGeographicObjectGIDSet(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper maps to 0, so native code receives a null pointer instead of Java throwing.
	 */
	public static long getCPtr(TdkViewGeographicObjectGIDSet obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkViewGeographicObjectGIDSet.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	/**
	 * Set to false once native code has taken the object. If both sides free it, it is freed
	 * twice.
	 */
	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Safe to call more than once. The ownership flag is cleared before freeing and the pointer
	 * zeroed, so a later finalize() does nothing. Synchronized because the finalizer thread can
	 * race an explicit call.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkViewGeographicObjectGIDSet(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public TdkViewGeographicObjectGIDSet(SWIGTYPE_p_TdkViewGeographicObjectGIDSet viewGIDSet, boolean own) {
		// The Java handle always owns the newly created native set. own is only forwarded to the
		// native constructor.
		this(coreJNI.new_TdkViewGeographicObjectGIDSet__SWIG_0(SWIGTYPE_p_TdkViewGeographicObjectGIDSet.getCPtr(viewGIDSet), own), true);
	}

	//!Constructor with view-id and view-dbKey
	public TdkViewGeographicObjectGIDSet(int view_id, String dbKey) {
		this(coreJNI.new_TdkViewGeographicObjectGIDSet__SWIG_1(view_id, dbKey), true);
	}

	//!Constructor with view identifier
	public TdkViewGeographicObjectGIDSet(TdkViewGID gid) {
		this(coreJNI.new_TdkViewGeographicObjectGIDSet__SWIG_2(TdkViewGID.getCPtr(gid), gid), true);
	}

	//!Returns the view id
	public int getViewId() {
		return coreJNI.TdkViewGeographicObjectGIDSet_getViewId(swigCPtr, this);
	}

	//!Returns the view dbKey
	public String getViewDBKey() {
		return coreJNI.TdkViewGeographicObjectGIDSet_getViewDBKey(swigCPtr, this);
	}

	//!Returns the total number of objects of the data set
	public int size() {
		return coreJNI.TdkViewGeographicObjectGIDSet_size(swigCPtr, this);
	}

	//!Includes a theme and an object id in the set
	public void add(int themeId, TdkGeographicObjectGID gid) {
		coreJNI.TdkViewGeographicObjectGIDSet_add__SWIG_0(swigCPtr, this, themeId, TdkGeographicObjectGID.getCPtr(gid), gid);
	}

	//!Includes another theme set of geographic objects ids.
	public void add(TdkThemeGeographicObjectGIDSet themeSet) {
		coreJNI.TdkViewGeographicObjectGIDSet_add__SWIG_1(swigCPtr, this, TdkThemeGeographicObjectGIDSet.getCPtr(themeSet), themeSet);
	}

	//!Includes a view set in the built one
	public void add(TdkViewGeographicObjectGIDSet viewSet) {
		coreJNI.TdkViewGeographicObjectGIDSet_add__SWIG_2(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(viewSet), viewSet);
	}

	//!Removes an object identifier from a theme
	public void remove(int themeId, TdkGeographicObjectGID gid) {
		coreJNI.TdkViewGeographicObjectGIDSet_remove__SWIG_0(swigCPtr, this, themeId, TdkGeographicObjectGID.getCPtr(gid), gid);
	}

	//!Removes from the "view set" all ids from the theme set
	public void remove(TdkThemeGeographicObjectGIDSet themeSet) {
		coreJNI.TdkViewGeographicObjectGIDSet_remove__SWIG_1(swigCPtr, this, TdkThemeGeographicObjectGIDSet.getCPtr(themeSet), themeSet);
	}

	//!Removes the ids of a view set from the built one
	public void remove(TdkViewGeographicObjectGIDSet viewSet) {
		coreJNI.TdkViewGeographicObjectGIDSet_remove__SWIG_2(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(viewSet), viewSet);
	}

	//!Returns a set related to a theme or NULL (not owned)
	public TdkThemeGeographicObjectGIDSet getTdkThemeGeographicObjectGIDSet(int themeId) {
		// The result is wrapped without ownership, so deleting it never frees memory held by this
		// set. It is null when the native call returns no set for themeId.
		long cPtr = coreJNI.TdkViewGeographicObjectGIDSet_getTdkThemeGeographicObjectGIDSet(swigCPtr, this, themeId);
		return (cPtr == 0) ? null : new TdkThemeGeographicObjectGIDSet(cPtr, false);
	}

	//!Returns true if the set contains a given object gid
	public boolean contains(TdkGeographicObjectGID objectGID) {
		return coreJNI.TdkViewGeographicObjectGIDSet_contains(swigCPtr, this, TdkGeographicObjectGID.getCPtr(objectGID), objectGID);
	}

	//!Returns the vector of theme ids (ids added to the built view set)
	public IntVector getThemeIds() {
		// The returned IntVector is owned by its Java handle and freed when that handle is
		// deleted.
		return new IntVector(coreJNI.TdkViewGeographicObjectGIDSet_getThemeIds(swigCPtr, this), true);
	}

	//!Clears the data set
	public void clear() {
		coreJNI.TdkViewGeographicObjectGIDSet_clear(swigCPtr, this);
	}

	//!Set a new set that is the union of the two given
	public void setUnion(TdkViewGeographicObjectGIDSet view1, TdkViewGeographicObjectGIDSet view2) {
		// Replaces the contents of this set. view1 and view2 are only read.
		coreJNI.TdkViewGeographicObjectGIDSet_setUnion(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(view1), view1, TdkViewGeographicObjectGIDSet.getCPtr(view2), view2);
	}

	//!Set a new set that is the intersection of the two given
	public void setIntersection(TdkViewGeographicObjectGIDSet view1, TdkViewGeographicObjectGIDSet view2) {
		coreJNI.TdkViewGeographicObjectGIDSet_setIntersection(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(view1), view1, TdkViewGeographicObjectGIDSet.getCPtr(view2), view2);
	}

	//!Set a new set that is the difference between the two given
	public void setDifference(TdkViewGeographicObjectGIDSet view1, TdkViewGeographicObjectGIDSet view2) {
		coreJNI.TdkViewGeographicObjectGIDSet_setDifference(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(view1), view1, TdkViewGeographicObjectGIDSet.getCPtr(view2), view2);
	}

	//!Returns the absolute pointer to his swig target
	public SWIGTYPE_p_TdkViewGeographicObjectGIDSet getTarget() {
		long cPtr = coreJNI.TdkViewGeographicObjectGIDSet_getTarget(swigCPtr, this);
		// The target pointer is not owned, and null is returned for a 0 pointer.
		return (cPtr == 0) ? null : new SWIGTYPE_p_TdkViewGeographicObjectGIDSet(cPtr, false);
	}

}
