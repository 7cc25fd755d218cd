/*
 * Wraps a native text style that adds a hallow colour and a hallow value to the base text colour.
 * Each property is an overload pair, setter and getter, forwarding through stylesJNI with swigCPtr
 * and this wrapper. The style can be written to a TdkBlob and loaded back, with or without an
 * explicit TdkStyleVersion. Whether delete, called directly or from finalize, frees the native
 * object depends on the ownership flag set at construction or through setToFreeNativeTarget.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkTextStyleHallow extends TdkTextStyle {

    private long swigCPtr = 0;

    /**
     * The base gets the address from the native upcast, while the hallow-specific calls below use
     * cPtr as given.
     */
    public TdkTextStyleHallow(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStyleHallow_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStyleHallow obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleHallow.class);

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
            // Dropping ownership first and zeroing swigCPtr afterwards means repeated delete calls
            // free the native object at most once.
            if (super.swigCMemOwn) {
                super.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyleHallow(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public TdkTextStyleHallow() {
        this(stylesJNI.new_TdkTextStyleHallow(), true);
    }

    public void setColor(Color color) {
        stylesJNI.TdkTextStyleHallow_setColor(swigCPtr, this, color);
    }

    public void hallowColor(Color hallow_color) {
        stylesJNI.TdkTextStyleHallow_hallowColor__SWIG_0(swigCPtr, this, hallow_color);
    }

    public Color hallowColor() {
        return stylesJNI.TdkTextStyleHallow_hallowColor__SWIG_1(swigCPtr, this);
    }

    /**
     * The distance is passed as a Java long with no range check on this side.
     */
    public void hallowValue(long distance) {
        stylesJNI.TdkTextStyleHallow_hallowValue__SWIG_0(swigCPtr, this, distance);
    }

    public long hallowValue() {
        return stylesJNI.TdkTextStyleHallow_hallowValue__SWIG_1(swigCPtr, this);
    }

    public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleHallow_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    /**
     * version.swigValue() is evaluated before the native call, so a null version throws
     * NullPointerException here; the one-argument overload uses a separate native entry with no
     * version.
     */
    public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
        return stylesJNI.TdkTextStyleHallow_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
    }

    public boolean load(SWIGTYPE_p_TdkBlob blob) {
        return stylesJNI.TdkTextStyleHallow_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }

    public int getBlobSize() {
        return stylesJNI.TdkTextStyleHallow_getBlobSize(swigCPtr, this);
    }

    public static TdkTextStyleHallow dynamic_cast(TdkTextStyle style) {
        long cPtr = stylesJNI.TdkTextStyleHallow_dynamic_cast(TdkTextStyle.getCPtr(style), style);
        return (cPtr == 0) ? null : new TdkTextStyleHallow(cPtr, false);
    }
}
