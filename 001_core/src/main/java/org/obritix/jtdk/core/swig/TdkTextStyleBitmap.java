/*
 * Wraps the native bitmap text style, which is subtype 2 in TdkTextStyle's casts. It keeps its own
 * native pointer beside the upcast one held by TdkTextStyle. It overrides only setColor, so the
 * other accessors still run TdkTextStyle's native functions.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

@SuppressWarnings({
"javadoc"
})
public class TdkTextStyleBitmap extends TdkTextStyle {
    private long swigCPtr;
    
    public TdkTextStyleBitmap(long cPtr, boolean cMemoryOwn) {
      super(stylesJNI.TdkTextStyleBitmap_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }
    
    public static long getCPtr(TdkTextStyleBitmap obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleBitmap.class);
    
    public void setToFreeNativeTarget(boolean free) {
        this.swigCMemOwn = free;
    }
    
    protected void finalize()
    {
        delete();
    }
    
    // Frees through delete_TdkTextStyleBitmap only when this wrapper owns the object, and clears
    // the flag first so the TdkTextStyle level skips its own free.
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          stylesJNI.delete_TdkTextStyleBitmap(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
    
    public TdkTextStyleBitmap() {
      this(stylesJNI.new_TdkTextStyleBitmap(), true);
    }
    
    public void setColor(Color color) {
      stylesJNI.TdkTextStyleBitmap_setColor(swigCPtr, this, color);
    }
    
    // Returns a wrapper built with the ownership flag false, or null when the native cast gives 0.
    public static TdkTextStyleBitmap dynamic_cast(TdkTextStyle style) {
      long cPtr = stylesJNI.TdkTextStyleBitmap_dynamic_cast(TdkTextStyle.getCPtr(style), style);
      return (cPtr == 0) ? null : new TdkTextStyleBitmap(cPtr, false);
    }
}
