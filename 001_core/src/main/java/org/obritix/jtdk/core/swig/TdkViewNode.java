package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Handle over a native view node. It follows the same ownership and delete() rules as the other
 * handles in this package.
 */
public class TdkViewNode {
	public TdkViewNode(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkViewNode obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkViewNode.class);
    
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public void setToFreeNativeTarget(boolean own) {
		swigCMemOwn = own;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Idempotent. The native object is freed only while owned, and the handle is unusable
	 * afterwards.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkViewNode(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Wraps a raw TeViewNode pointer in a new native node. The Java handle owns that new node,
	 * while own is passed through to native code.
	 */
	protected TdkViewNode(SWIGTYPE_p_TeViewNode target, boolean own) {
		this(coreJNI.new_TdkViewNode(SWIGTYPE_p_TeViewNode.getCPtr(target), own), true);
	}

	//!Returns the node name
	public String getName() {
		return coreJNI.TdkViewNode_getName(swigCPtr, this);
	}

	//!Sets the node name
	public void setName(String name) {
		coreJNI.TdkViewNode_setName(swigCPtr, this, name);
	}

	//!Returns the node id
	public int getId() {
		return coreJNI.TdkViewNode_getId(swigCPtr, this);
	}

	//!Sets the node id
	public void setId(int id) {
		coreJNI.TdkViewNode_setId(swigCPtr, this, id);
	}

	//!Returns node visibility
	public int getVisibility() {
		return coreJNI.TdkViewNode_getVisibility(swigCPtr, this);
	}

	//!Sets the node visibility
	public void setVisibility(int on) {
		coreJNI.TdkViewNode_setVisibility(swigCPtr, this, on);
	}

	//!Sets the view id
	public void setViewId(int id) {
		coreJNI.TdkViewNode_setViewId(swigCPtr, this, id);
	}

	//!Returns the view id
	public int getViewId() {
		return coreJNI.TdkViewNode_getViewId(swigCPtr, this);
	}

	//!Get the drawing priority
	public int getDrawingPriority() {
		return coreJNI.TdkViewNode_getDrawingPriority(swigCPtr, this);
	}

	//!Set the drawing priority
	public void setDrawingPriority(int priority) {
		coreJNI.TdkViewNode_setDrawingPriority(swigCPtr, this, priority);
	}

	//!Returns the absolute pointer to his swig target
	public SWIGTYPE_p_TeViewNode getTarget() {
		long cPtr = coreJNI.TdkViewNode_getTarget(swigCPtr, this);
		// A non-owning pointer, so deleting the result never frees this node's target.
		return (cPtr == 0) ? null : new SWIGTYPE_p_TeViewNode(cPtr, false);
	}

}
