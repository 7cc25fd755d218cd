/*
 * Moves view nodes from a view into a theme group, from a group back to the view, or between two
 * groups, each through one static coreJNI call. Every call passes each argument both as its native
 * pointer and as the Java object, and passes the int destination through unchanged.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkViewNodeHandlingUtils {
	public TdkViewNodeHandlingUtils(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkViewNodeHandlingUtils obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkViewNodeHandlingUtils.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	/**
	 * Passing false makes delete leave the native object alive, for use when some other code frees
	 * that pointer.
	 */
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
				swigCMemOwn = false;
				coreJNI.delete_TdkViewNodeHandlingUtils(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	//!Moves a node from view to a group on the view
	public static void moveNodeFromViewToGroup(TdkView view, TdkThemeGroup group, TdkViewNodeGID nodeGid, int destination) {
		// The view is passed first as the source and the group second as the target. A null
		// argument reaches native code as pointer 0, because getCPtr maps null to 0.
		coreJNI.TdkViewNodeHandlingUtils_moveNodeFromViewToGroup(TdkView.getCPtr(view), view, TdkThemeGroup.getCPtr(group), group, TdkViewNodeGID.getCPtr(nodeGid), nodeGid, destination);
	}

	//!Moves a node from a group to the view
	public static void moveNodeFromGroupToView(TdkThemeGroup group, TdkView view, TdkViewNodeGID nodeGid, int destination) {
		coreJNI.TdkViewNodeHandlingUtils_moveNodeFromGroupToView(TdkThemeGroup.getCPtr(group), group, TdkView.getCPtr(view), view, TdkViewNodeGID.getCPtr(nodeGid), nodeGid, destination);
	}

	//!Moves a node from a group to another group
	public static void moveNodeFromGroupToGroup(TdkThemeGroup source, TdkThemeGroup direct, TdkViewNodeGID nodeGid, int destination) {
		coreJNI.TdkViewNodeHandlingUtils_moveNodeFromGroupToGroup(TdkThemeGroup.getCPtr(source), source, TdkThemeGroup.getCPtr(direct), direct, TdkViewNodeGID.getCPtr(nodeGid), nodeGid, destination);
	}

	/**
	 * The move methods are static and need no instance, but this constructor still allocates an
	 * owned native object that delete or finalize releases.
	 */
	public TdkViewNodeHandlingUtils() {
		this(coreJNI.new_TdkViewNodeHandlingUtils(), true);
	}

}
