/*
 * Describes a database connection held natively: DBMS name, host, port, database name, user and
 * password are read and written through coreJNI, and getDbKey has no setter here. A descriptor can
 * connect a given database handle, create its model, or create a new connection handle itself.
 * createConDescriptor builds a descriptor from a single string. Descriptors and handles returned
 * by these calls are wrapped without ownership, so their delete() never frees the native objects.
 */
package org.obritix.jtdk.core.swig;

public class TdkConDescriptor {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public TdkConDescriptor(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TdkConDescriptor obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private static org.apache.log4j.Logger _logger = org.apache.log4j.Logger
			.getLogger(TdkConDescriptor.class);

	public void setToFreeNativeTarget(boolean targetFree) {
		swigCMemOwn = targetFree;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Frees the native descriptor only while owned; the address is zeroed either way, making later
	 * calls no-ops.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_TdkConDescriptor(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The copy is wrapped with ownership false, so deleting it only detaches; a zero address
	 * becomes null.
	 */
	public TdkConDescriptor copy() {
		long cPtr = coreJNI.TdkConDescriptor_copy(swigCPtr, this);
		return (cPtr == 0) ? null : new TdkConDescriptor(cPtr, false);
	}

	/**
	 * A null database is sent as address 0, and the boolean is the native result unchanged.
	 */
	public boolean connect(SWIGTYPE_p_TeDatabase database) {
		return coreJNI.TdkConDescriptor_connect(swigCPtr, this, SWIGTYPE_p_TeDatabase.getCPtr(database));
	}

	public void createDatabaseModel(SWIGTYPE_p_TeDatabase database) {
		coreJNI.TdkConDescriptor_createDatabaseModel(swigCPtr, this, SWIGTYPE_p_TeDatabase.getCPtr(database));
	}

	public String getDbmsName() {
		return coreJNI.TdkConDescriptor_getDbmsName(swigCPtr, this);
	}

	public String getDbKey() {
		return coreJNI.TdkConDescriptor_getDbKey(swigCPtr, this);
	}

	public String getHostID() {
		return coreJNI.TdkConDescriptor_getHostID(swigCPtr, this);
	}

	public int getPortNumber() {
		return coreJNI.TdkConDescriptor_getPortNumber(swigCPtr, this);
	}

	public String getDatabaseName() {
		return coreJNI.TdkConDescriptor_getDatabaseName(swigCPtr, this);
	}

	public String getUser() {
		return coreJNI.TdkConDescriptor_getUser(swigCPtr, this);
	}

	public String getPassword() {
		return coreJNI.TdkConDescriptor_getPassword(swigCPtr, this);
	}

	public void setDbmsName(String dbmsName) {
		coreJNI.TdkConDescriptor_setDbmsName(swigCPtr, this, dbmsName);
	}

	public void setHostID(String hostId) {
		coreJNI.TdkConDescriptor_setHostID(swigCPtr, this, hostId);
	}

	public void setPortNumber(int portNumber) {
		coreJNI.TdkConDescriptor_setPortNumber(swigCPtr, this, portNumber);
	}

	public void setDatabaseName(String databaseName) {
		coreJNI.TdkConDescriptor_setDatabaseName(swigCPtr, this, databaseName);
	}

	public void setUser(String user) {
		coreJNI.TdkConDescriptor_setUser(swigCPtr, this, user);
	}

	public void setPassword(String password) {
		coreJNI.TdkConDescriptor_setPassword(swigCPtr, this, password);
	}

	/**
	 * The new connection handle is non-owning, so releasing it is left to native code; a zero
	 * address yields null.
	 */
	public SWIGTYPE_p_TeDatabase createDatabaseConnection() {
		long cPtr = coreJNI.TdkConDescriptor_createDatabaseConnection(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_TeDatabase(cPtr, false);
	}

	/**
	 * Static factory: only the string is sent, with no receiver address; the result is non-owning,
	 * or null when native code returns 0.
	 */
	public static TdkConDescriptor createConDescriptor(String descriptor) {
		long cPtr = coreJNI.TdkConDescriptor_createConDescriptor(descriptor);
		return (cPtr == 0) ? null : new TdkConDescriptor(cPtr, false);
	}
}
