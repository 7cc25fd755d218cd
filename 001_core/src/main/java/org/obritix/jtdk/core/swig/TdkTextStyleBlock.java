/*
 * Wraps the native block text style, which is subtype 5 in TdkTextStyle's casts. Besides setColor
 * it overrides the blob methods, so saving or loading through a TdkTextStyle reference reaches the
 * block's own native functions. It also adds shadow colour and depth accessors. As in the other
 * subclasses, it keeps its own pointer while TdkTextStyle holds the upcast one.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

@SuppressWarnings({
"javadoc"
})
public class TdkTextStyleBlock extends TdkTextStyle {
    private long swigCPtr;
    
    public TdkTextStyleBlock(long cPtr, boolean cMemoryOwn) {
      super(stylesJNI.TdkTextStyleBlock_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }
    
    public static long getCPtr(TdkTextStyleBlock obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    private static Logger _logger = Logger.getLogger(TdkTextStyleBlock.class);

    public void setToFreeNativeTarget(boolean free) {
            this.swigCMemOwn = free;
    }
    
    protected void finalize()
    {
            delete();
    }
    
    // Frees through delete_TdkTextStyleBlock only when this wrapper owns the object, and clears
    // the flag first so the TdkTextStyle level does not free it again.
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          stylesJNI.delete_TdkTextStyleBlock(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
    
    public TdkTextStyleBlock() {
      this(stylesJNI.new_TdkTextStyleBlock(), true);
    }
    
    public void setColor(Color fontColor) {
      stylesJNI.TdkTextStyleBlock_setColor(swigCPtr, this, fontColor);
    }
    
    // Called with an argument this sets the shadow colour; the overload with no argument reads it
    // back. shadowDepth follows the same pattern with a long value.
    public void shadowColor(Color shadowColor) {
      stylesJNI.TdkTextStyleBlock_shadowColor__SWIG_0(swigCPtr, this, shadowColor);
    }
    
    public Color shadowColor() {
      return stylesJNI.TdkTextStyleBlock_shadowColor__SWIG_1(swigCPtr, this);
    }
    
    public void shadowDepth(long shadowDepth) {
      stylesJNI.TdkTextStyleBlock_shadowDepth__SWIG_0(swigCPtr, this, shadowDepth);
    }
    
    public long shadowDepth() {
      return stylesJNI.TdkTextStyleBlock_shadowDepth__SWIG_1(swigCPtr, this);
    }
    
    // Overrides the TdkTextStyle blob methods and forwards them with this class's pointer to the
    // block's native functions.
    public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
      return stylesJNI.TdkTextStyleBlock_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }
    
    public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
      return stylesJNI.TdkTextStyleBlock_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
    }
    
    public boolean load(SWIGTYPE_p_TdkBlob blob) {
      return stylesJNI.TdkTextStyleBlock_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
    }
    
    public int getBlobSize() {
      return stylesJNI.TdkTextStyleBlock_getBlobSize(swigCPtr, this);
    }
    
    // Returns a wrapper built with the ownership flag false, or null when the native cast gives 0.
    public static TdkTextStyleBlock dynamic_cast(TdkTextStyle style) {
      long cPtr = stylesJNI.TdkTextStyleBlock_dynamic_cast(TdkTextStyle.getCPtr(style), style);
      return (cPtr == 0) ? null : new TdkTextStyleBlock(cPtr, false);
    }
}
