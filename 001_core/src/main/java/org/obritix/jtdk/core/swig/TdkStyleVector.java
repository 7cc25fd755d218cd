/*
 * Wraps a native vector of styles from stylesJNI. The public get reads the element's native
 * address, wraps it without ownership, and passes it to TdkStyleCaster so callers receive the
 * concrete style subclass. The private originalGet returns the plain base wrapper instead.
 * Constructors create an owned vector, while vectors obtained through other wrappers, such as
 * TdkStyleLibrary.getStyles, are built non-owning and never free native memory. Elements are added
 * and replaced by native address.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkStyleCaster;

public class TdkStyleVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public TdkStyleVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkStyleVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private static Logger _logger = Logger.getLogger(TdkStyleVector.class);

    public void setToFreeNativeTarget(boolean freeNativeTarget) {
        swigCMemOwn = freeNativeTarget;
    }

    protected void finalize() {
        delete();
    }

    /**
     * The owned flag is cleared before the native free, so finalize() after an explicit delete()
     * does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                stylesJNI.delete_TdkStyleVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Shares the native element fetch with originalGet but adds narrowing; a zero address gives a
     * null wrapper, which is then passed to the caster.
     */
    public TdkStyle get(int arg0) {
        long aux = stylesJNI.TdkStyleVector_originalGet(swigCPtr, this, arg0);
        TdkStyle aux2 = aux == 0 ? null : new TdkStyle(aux, false);
        return TdkStyleCaster.downcastStyle(aux2);
    }

    public TdkStyleVector() {
        this(stylesJNI.new_TdkStyleVector__SWIG_0(), true);
    }

    public TdkStyleVector(long capacity) {
        this(stylesJNI.new_TdkStyleVector__SWIG_1(capacity), true);
    }

    public long size() {
        return stylesJNI.TdkStyleVector_size(swigCPtr, this);
    }

    public long capacity() {
        return stylesJNI.TdkStyleVector_capacity(swigCPtr, this);
    }

    public void reserve(long arg0) {
        stylesJNI.TdkStyleVector_reserve(swigCPtr, this, arg0);
    }

    public boolean isEmpty() {
        return stylesJNI.TdkStyleVector_isEmpty(swigCPtr, this);
    }

    public void clear() {
        stylesJNI.TdkStyleVector_clear(swigCPtr, this);
    }

    /**
     * The element is sent as its native address, zero for null, together with the Java object.
     */
    public void add(TdkStyle x) {
        stylesJNI.TdkStyleVector_add(swigCPtr, this, TdkStyle.getCPtr(x), x);
    }

    /**
     * Same fetch as get but without narrowing, so the result is always of class TdkStyle or null.
     */
    private TdkStyle originalGet(int i) {
        long cPtr = stylesJNI.TdkStyleVector_originalGet(swigCPtr, this, i);
        return (cPtr == 0) ? null : new TdkStyle(cPtr, false);
    }

    public void set(int i, TdkStyle val) {
        stylesJNI.TdkStyleVector_set(swigCPtr, this, i, TdkStyle.getCPtr(val), val);
    }

}
