/*
 * Wraps a native projection-info record with eight integer fields: hasUnits, hasLon0, hasLat0,
 * hasStlat1, hasStlat2, hasScale, hasOffx and hasOffy. Each field is read and written on its own
 * through paired terralibJNI get and set calls on the held pointer. Lifetime follows the same
 * scheme as the other wrappers: the no-argument constructor creates a native object and owns it,
 * and delete() or finalize() hands an owned pointer over once.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeProjInfo {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public TeProjInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TeProjInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TeProjInfo.class);

    @SuppressWarnings("deprecation")
    public void setToFreeNativeTarget(boolean b) {
        swigCMemOwn = b;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @SuppressWarnings("deprecation")
    public synchronized void delete() {
        // Ownership is dropped before the native call and the pointer zeroed after it, so later
        // delete() calls, including the one from finalize(), do nothing.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                terralibJNI.delete_TeProjInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Values pass through unchanged in both directions, and no range is enforced on the Java side.
     */
    public void setHasUnits(int value) {
        terralibJNI.TeProjInfo_hasUnits_set(swigCPtr, this, value);
    }

    public int getHasUnits() {
        return terralibJNI.TeProjInfo_hasUnits_get(swigCPtr, this);
    }

    public void setHasLon0(int value) {
        terralibJNI.TeProjInfo_hasLon0_set(swigCPtr, this, value);
    }

    public int getHasLon0() {
        return terralibJNI.TeProjInfo_hasLon0_get(swigCPtr, this);
    }

    public void setHasLat0(int value) {
        terralibJNI.TeProjInfo_hasLat0_set(swigCPtr, this, value);
    }

    public int getHasLat0() {
        return terralibJNI.TeProjInfo_hasLat0_get(swigCPtr, this);
    }

    public void setHasStlat1(int value) {
        terralibJNI.TeProjInfo_hasStlat1_set(swigCPtr, this, value);
    }

    public int getHasStlat1() {
        return terralibJNI.TeProjInfo_hasStlat1_get(swigCPtr, this);
    }

    public void setHasStlat2(int value) {
        terralibJNI.TeProjInfo_hasStlat2_set(swigCPtr, this, value);
    }

    public int getHasStlat2() {
        return terralibJNI.TeProjInfo_hasStlat2_get(swigCPtr, this);
    }

    public void setHasScale(int value) {
        terralibJNI.TeProjInfo_hasScale_set(swigCPtr, this, value);
    }

    public int getHasScale() {
        return terralibJNI.TeProjInfo_hasScale_get(swigCPtr, this);
    }

    public void setHasOffx(int value) {
        terralibJNI.TeProjInfo_hasOffx_set(swigCPtr, this, value);
    }

    public int getHasOffx() {
        return terralibJNI.TeProjInfo_hasOffx_get(swigCPtr, this);
    }

    public void setHasOffy(int value) {
        terralibJNI.TeProjInfo_hasOffy_set(swigCPtr, this, value);
    }

    public int getHasOffy() {
        return terralibJNI.TeProjInfo_hasOffy_get(swigCPtr, this);
    }

    public TeProjInfo() {
        // Passing true makes this instance responsible for the new native object, so its delete()
        // or finalize() hands the pointer to delete_TeProjInfo.
        this(terralibJNI.new_TeProjInfo(), true);
    }

}
