/*
 * Exposes a native style factory. The static makeStyle turns serialized style bytes and a version
 * number into a non-owning TdkStyle and passes it through TdkStyleCaster to narrow it to its
 * concrete class; a zero pointer from native code becomes a null wrapper before that call. The
 * no-argument constructor creates a native factory that this wrapper owns and frees on delete() or
 * finalize().
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkStyleCaster;

public class TdkStyleFactory {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public TdkStyleFactory(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Returns zero for a null wrapper, so native code sees a null pointer.
     */
    public static long getCPtr(TdkStyleFactory obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TdkStyleFactory.class);


    public void setToFreeNativeTarget(boolean freeNativeTarget) {
        swigCMemOwn = freeNativeTarget;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Synchronized, and the flag is cleared before the native free, so the factory can be freed at
     * most once.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                stylesJNI.delete_TdkStyleFactory(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static TdkStyle makeStyle(byte[] teStyleBytes, int teVersion) {
        long cPtr = TdkStyleFactory.nativeMakeStyle(teStyleBytes, teVersion);
        TdkStyle aux = cPtr == 0 ? null : new TdkStyle(cPtr, false);
        return TdkStyleCaster.downcastStyle(aux);
    }

    private native static long nativeMakeStyle(byte[] teStyleBytes, int teVersion);

    public TdkStyleFactory() {
        this(stylesJNI.new_TdkStyleFactory(), true);
    }

}
