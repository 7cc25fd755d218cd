/*
 * Wraps a native view-node identifier made from a database key and an integer id, and reads the
 * id, its string form and the key back through coreJNI. Each instance holds a raw native pointer
 * and an ownership flag, and that flag decides whether delete frees the pointer.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkViewNodeGID {
	public TdkViewNodeGID(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkViewNodeGID obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

    private static Logger _logger = Logger.getLogger(TdkViewNodeGID.class);
    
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
	 * Frees the native object only when this wrapper owns it, then zeroes the pointer either way,
	 * so a later call, including the one from finalize, does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkViewNodeGID(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	//!Constructs the object
	public TdkViewNodeGID(String dbKey, int id) {
		this(coreJNI.new_TdkViewNodeGID(dbKey, id), true);
	}

	//!Get the id
	public int getId() {
		return coreJNI.TdkViewNodeGID_getId(swigCPtr, this);
	}

	//!Get the object identifier (string type)
	public String getIdStr() {
		return coreJNI.TdkViewNodeGID_getIdStr(swigCPtr, this);
	}

	//!Get DB key
	public String getDBKey() {
		return coreJNI.TdkViewNodeGID_getDBKey(swigCPtr, this);
	}

}
