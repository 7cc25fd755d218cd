/*
 * Wraps a native vector of legend entries using the same pointer-and-ownership scheme as
 * TeLegendEntry, and forwards add, get, size, clear and isEmpty to terralibJNI. clone() is routed
 * to originalClone(), which asks the native side for a copy and wraps it as owning.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeLegendEntryVector implements Cloneable {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public TeLegendEntryVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TeLegendEntryVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TeLegendEntryVector.class);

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
                swigCMemOwn = false;
                terralibJNI.delete_TeLegendEntryVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Overriding Object.clone() avoids a field copy that would leave two wrappers holding one
        // pointer, both flagged as owning and both passing it to delete_TeLegendEntryVector.
        return originalClone();
    }

    public TeLegendEntryVector() {
        this(terralibJNI.new_TeLegendEntryVector(), true);
    }

    public TeLegendEntryVector originalClone() {
        long cPtr = terralibJNI.TeLegendEntryVector_originalClone(swigCPtr,
                this);
        return new TeLegendEntryVector(cPtr, true);
    }

    public void add(TeLegendEntry o) {
        // The entry's raw pointer and the entry itself are both passed, and a null entry goes as
        // address 0 through getCPtr.
        terralibJNI.TeLegendEntryVector_add(swigCPtr, this,
                TeLegendEntry.getCPtr(o), o);
    }

    public TeLegendEntry get(long index) {
        // Each returned wrapper is built as owning, so its delete() passes its pointer to
        // delete_TeLegendEntry. The long index is forwarded unchanged.
        return new TeLegendEntry(terralibJNI.TeLegendEntryVector_get(swigCPtr,
                this, index), true);
    }

    public long size() {
        return terralibJNI.TeLegendEntryVector_size(swigCPtr, this);
    }

    public void clear() {
        terralibJNI.TeLegendEntryVector_clear(swigCPtr, this);
    }

    public boolean isEmpty() {
        return terralibJNI.TeLegendEntryVector_isEmpty(swigCPtr, this);
    }

}
