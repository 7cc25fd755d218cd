package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle to a native projection factory. Its one use is the static make().
 */
public class TeProjectionFactory {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    /**
     * Wrappers built here own their object only when cMemoryOwn is true.
     */
    public TeProjectionFactory(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TeProjectionFactory obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TeProjectionFactory.class);

    public void setToFreeNativeTarget(boolean b) {
        swigCMemOwn = b;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * A second call does nothing, because swigCPtr is 0 after the first.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                terralibJNI.delete_TeProjectionFactory(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Builds a projection from the params. The returned projection wrapper owns its native object.
     */
    public static TeProjection make(TeProjectionParams params) {
        // The result is never null. If native code returns 0, the wrapper holds 0 and its delete()
        // does nothing. A null params is sent as pointer 0.
        return new TeProjection(terralibJNI.TeProjectionFactory_make(TeProjectionParams.getCPtr(params), params), true);
    }
}
