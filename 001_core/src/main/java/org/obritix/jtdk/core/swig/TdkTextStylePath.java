/*
 * Wraps a native path text style, exposing only a colour setter besides lifecycle handling. A
 * native object created by the no-argument constructor is owned and freed once by delete, while
 * wrappers from dynamic_cast borrow the object.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkTextStylePath extends TdkTextStyle {

    private long swigCPtr = 0;

    /**
     * The base class holds the upcast address and this class holds cPtr, which the path-specific
     * calls use.
     */
    public TdkTextStylePath(long cPtr, boolean cMemoryOwn) {
        super(stylesJNI.TdkTextStylePath_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TdkTextStylePath obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStylePath.class);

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
            // Clearing the flag first keeps a repeated delete from freeing the same native object
            // twice.
            if (super.swigCMemOwn) {
                super.swigCMemOwn = false;
                stylesJNI.delete_TdkTextStylePath(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public TdkTextStylePath() {
        this(stylesJNI.new_TdkTextStylePath(), true);
    }

    public void setColor(Color color) {
        stylesJNI.TdkTextStylePath_setColor(swigCPtr, this, color);
    }

    /**
     * The wrapper is built with ownership false, so its delete only zeroes the address.
     */
    public static TdkTextStylePath dynamic_cast(TdkTextStyle style) {
        long cPtr = stylesJNI.TdkTextStylePath_dynamic_cast(TdkTextStyle.getCPtr(style), style);
        return (cPtr == 0) ? null : new TdkTextStylePath(cPtr, false);
    }
}
