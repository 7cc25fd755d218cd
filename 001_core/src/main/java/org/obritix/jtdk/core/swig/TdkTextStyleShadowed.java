/*
 * Wraps a native shadowed text style with a shadow colour and a shadow depth, each exposed as a
 * setter overload and a getter overload that forward through stylesJNI. The style can be
 * serialized into a TdkBlob, sized with getBlobSize, and loaded from a blob with an optional
 * TdkStyleVersion. The native object is freed by delete, or by finalize, only while this wrapper
 * owns it.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkTextStyleShadowed extends TdkTextStyle {

    private long swigCPtr = 0;

    /**
     * The base stores the address from the native upcast, while shadow-specific calls use cPtr
     * directly.
     */
    public TdkTextStyleShadowed(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStyleShadowed_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStyleShadowed obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleShadowed.class);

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
            // Ownership is dropped before freeing and the address is zeroed after, so the free
            // happens at most once.
            if (super.swigCMemOwn) {
                super.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyleShadowed(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public TdkTextStyleShadowed() {
        this(stylesJNI.new_TdkTextStyleShadowed(), true);
    }

    public void setColor(Color color) {
        stylesJNI.TdkTextStyleShadowed_setColor(swigCPtr, this, color);
    }

    public void shadowColor(Color color) {
        stylesJNI.TdkTextStyleShadowed_shadowColor__SWIG_0(swigCPtr, this, color);
    }

    public Color shadowColor() {
        return stylesJNI.TdkTextStyleShadowed_shadowColor__SWIG_1(swigCPtr, this);
    }

    /**
     * The depth crosses to native code as a long; no bounds are checked on the Java side.
     */
    public void shadowDepth(long depth) {
        stylesJNI.TdkTextStyleShadowed_shadowDepth__SWIG_0(swigCPtr, this, depth);
    }

    public long shadowDepth() {
        return stylesJNI.TdkTextStyleShadowed_shadowDepth__SWIG_1(swigCPtr, this);
    }

    public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleShadowed_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    /**
     * A null version fails at version.swigValue() before reaching native code; use the
     * one-argument overload to load without a version.
     */
    public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
        return stylesJNI.TdkTextStyleShadowed_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
    }

    public boolean load(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleShadowed_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    public int getBlobSize() {
        return stylesJNI.TdkTextStyleShadowed_getBlobSize(swigCPtr, this);
    }

    /**
     * Yields null when the native cast returns 0, else a wrapper that will not free the object.
     */
    public static TdkTextStyleShadowed dynamic_cast(TdkTextStyle style) {
        long cPtr = stylesJNI.TdkTextStyleShadowed_dynamic_cast(TdkTextStyle.getCPtr(style), style);
        return (cPtr == 0) ? null : new TdkTextStyleShadowed(cPtr, false);
    }
}
