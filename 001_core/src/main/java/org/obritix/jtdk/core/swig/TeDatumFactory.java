/*
 * Wraps a native datum factory as a raw long pointer plus an ownership flag. delete() passes an
 * owned pointer to terralibJNI once and then zeroes it, finalize() calls delete() as a fallback,
 * and the static make() builds a TeDatum from a name.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeDatumFactory {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public TeDatumFactory(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TeDatumFactory obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TeDatumFactory.class);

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
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared first and the pointer zeroed after, so a repeat call,
                // whether explicit or from finalize(), does nothing.
                swigCMemOwn = false;
                terralibJNI.delete_TeDatumFactory(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public static TeDatum make(String name) {
        return new TeDatum(terralibJNI.TeDatumFactory_make(name), true);
    }

    public TeDatumFactory() {
        this(terralibJNI.new_TeDatumFactory(), true);
    }
}
