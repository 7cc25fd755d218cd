/*
 * Wraps a native vector of text styles, forwarding size, capacity, reserve, clear, add and set to
 * stylesJNI with swigCPtr and this wrapper. Unlike the style wrappers, it has no base class, so it
 * holds its own ownership flag and delete frees the native vector only when that flag is set.
 * Reading through get yields non-owning style wrappers passed through TdkTextStyleCaster, so
 * dropping them never frees elements still held by the vector.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.utils.TdkTextStyleCaster;

public class TdkTextStyleVector {

    private long swigCPtr = 0;
    /**
     * Protected, and read by delete to decide whether the native vector is freed.
     */
    protected boolean swigCMemOwn;

    public TdkTextStyleVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStyleVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleVector.class);

    public void setToFreeNativeTarget(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
    }
    
    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // No superclass delete is chained because this class extends nothing but Object.
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyleVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    // Returns the element downcast to its concrete text style class.
    public TdkTextStyle get(int position) {
        // The same native entry as originalGet, with the index passed unchecked on the Java side.
        long cPtr = stylesJNI.TdkTextStyleVector_originalGet(swigCPtr, this, position);
        // Elements are wrapped with ownership false, so the vector keeps the native style objects.
        TdkTextStyle style = (cPtr == 0) ? null : new TdkTextStyle(cPtr, false);
        return TdkTextStyleCaster.downcastTextStyle(style);
   }
    
    public TdkTextStyleVector() {
        // Both public constructors create a native vector and take ownership of it.
        this(stylesJNI.new_TdkTextStyleVector__SWIG_0(), true);
    }

    public TdkTextStyleVector(long n) {
        this(stylesJNI.new_TdkTextStyleVector__SWIG_1(n), true);
    }

    public long size() {
        return stylesJNI.TdkTextStyleVector_size(swigCPtr, this);
    }

    public long capacity() {
        return stylesJNI.TdkTextStyleVector_capacity(swigCPtr, this);
    }

    public void reserve(long n) {
        stylesJNI.TdkTextStyleVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty() {
        return stylesJNI.TdkTextStyleVector_isEmpty(swigCPtr, this);
    }

    public void clear() {
        stylesJNI.TdkTextStyleVector_clear(swigCPtr, this);
    }

    /**
     * Both the address and the Java item are passed; a null item sends address 0 through
     * TdkTextStyle.getCPtr.
     */
    public void add(TdkTextStyle item) {
        stylesJNI.TdkTextStyleVector_add(swigCPtr, this, TdkTextStyle.getCPtr(item), item);
    }

    /**
     * Returns the raw base-class wrapper without the downcast that get applies.
     */
    private TdkTextStyle originalGet(int index) {
        long cPtr = stylesJNI.TdkTextStyleVector_originalGet(swigCPtr, this, index);
        return (cPtr == 0) ? null : new TdkTextStyle(cPtr, false);
    }

    public void set(int index, TdkTextStyle val) {
        stylesJNI.TdkTextStyleVector_set(swigCPtr, this, index, TdkTextStyle.getCPtr(val), val);
    }
}
