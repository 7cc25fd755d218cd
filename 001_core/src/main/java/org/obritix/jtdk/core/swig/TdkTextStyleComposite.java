/*
 * Wraps a native composite text style held by address in swigCPtr: each method forwards to a
 * stylesJNI call that receives the address and this wrapper. The no-argument constructor creates
 * and owns a native object. The pointer constructor adopts an existing one with whatever ownership
 * the caller passes. Child styles go in through addTextStyle and come back through getStyles as a
 * vector that does not own its native storage.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkTextStyleComposite extends TdkTextStyle {

    private long swigCPtr = 0;

    /**
     * The base class stores the address returned by the native upcast call, while this class keeps
     * cPtr unchanged and passes it to every composite-specific call.
     */
    public TdkTextStyleComposite(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStyleComposite_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStyleComposite obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleComposite.class);

    public void setToFreeNativeTarget(boolean cMemoryOwn) {
        super.swigCMemOwn = cMemoryOwn;
    }
    
    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            // The flag is cleared before the native delete and swigCPtr is zeroed after it, so a
            // second call, such as finalize after an explicit delete, skips the free.
            if (super.swigCMemOwn) {
                super.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyleComposite(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public TdkTextStyleComposite() {
        this(stylesJNI.new_TdkTextStyleComposite(), true);
    }

    public void setColor(Color color) {
        stylesJNI.TdkTextStyleComposite_setColor(swigCPtr, this, color);
    }

    public TdkTextStyleVector getStyles() {
        // Ownership false means deleting the returned vector never frees the native list.
        return new TdkTextStyleVector(stylesJNI.TdkTextStyleComposite_getStyles(swigCPtr, this), false);
    }

    public void addTextStyle(TdkTextStyle style) {
        stylesJNI.TdkTextStyleComposite_addTextStyle(swigCPtr, this, TdkTextStyle.getCPtr(style), style);
    }

    public int getBlobSize() {
        return stylesJNI.TdkTextStyleComposite_getBlobSize(swigCPtr, this);
    }

    public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleComposite_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
        return stylesJNI.TdkTextStyleComposite_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
    }

    public boolean load(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleComposite_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    /**
     * A zero address from the native cast becomes null; otherwise the new wrapper does not own the
     * object, so only the original style's owner frees it.
     */
    public static TdkTextStyleComposite dynamic_cast(TdkTextStyle style) {
        long cPtr = stylesJNI.TdkTextStyleComposite_dynamic_cast(TdkTextStyle.getCPtr(style), style);
        return (cPtr == 0) ? null : new TdkTextStyleComposite(cPtr, false);
    }
}
