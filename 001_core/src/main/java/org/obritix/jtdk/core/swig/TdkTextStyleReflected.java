/*
 * Wraps a native reflected text style that adds only setColor to the base style. Ownership decides
 * whether delete frees the native object, and dynamic_cast turns a base style into this type or
 * null. Construction and cleanup match the sibling style wrappers.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkTextStyleReflected extends TdkTextStyle {

    private long swigCPtr = 0;

    /**
     * The upcast address goes to the base class; cPtr is kept for calls specific to this type.
     */
    public TdkTextStyleReflected(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStyleReflected_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStyleReflected obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleReflected.class);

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
            // The flag is reset before the native free, so finalize after an explicit delete
            // leaves the object alone.
            if (super.swigCMemOwn) {
                super.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStyleReflected(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public TdkTextStyleReflected() {
        this(stylesJNI.new_TdkTextStyleReflected(), true);
    }

    public void setColor(Color color) {
        stylesJNI.TdkTextStyleReflected_setColor(swigCPtr, this, color);
    }

    /**
     * A native cast result of 0 gives null; any other result gives a non-owning wrapper.
     */
    public static TdkTextStyleReflected dynamic_cast(TdkTextStyle style) {
        long cPtr = stylesJNI.TdkTextStyleReflected_dynamic_cast(TdkTextStyle.getCPtr(style), style);
        return (cPtr == 0) ? null : new TdkTextStyleReflected(cPtr, false);
    }
}
