/*
 * Wraps a native image point style that holds a width, a height, separate colour channels and a
 * transparent colour, forwarding each call to stylesJNI. Pixels are set either from three raw
 * channel pointers with explicit dimensions or from a BufferedImage. Channels can be read or
 * replaced one at a time as non-owning pointer wrappers. toBlob, load and getBlobSize move the
 * style to and from a TdkBlob. Ownership and the two-step delete match the other point-style
 * wrappers.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;

public class TdkPointStyleImage extends TdkPointStyle {
  private long swigCPtr;

  public TdkPointStyleImage(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast view, while this class keeps its own pointer for the
    // image calls.
    super(stylesJNI.TdkPointStyleImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPointStyleImage.class);

  public void setToFreeNativeTarget(boolean toFreeNativeTarget) {
    swigCMemOwn = toFreeNativeTarget;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs at most once because ownership is cleared first. The pointer is zeroed in either
        // case.
        stylesJNI.delete_TdkPointStyleImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPointStyleImage() {
    this(stylesJNI.new_TdkPointStyleImage(), true);
  }

  public boolean setImage(int w, int h, SWIGTYPE_p_unsigned_char r, SWIGTYPE_p_unsigned_char g, SWIGTYPE_p_unsigned_char b) {
    // Each channel is passed only as a raw address, so the buffers must stay valid for the
    // duration of the call. The boolean from the native side is returned unchanged.
    return stylesJNI.TdkPointStyleImage_setImage__SWIG_0(swigCPtr, this, w, h,
            SWIGTYPE_p_unsigned_char.getCPtr(r),
            SWIGTYPE_p_unsigned_char.getCPtr(g),
            SWIGTYPE_p_unsigned_char.getCPtr(b));
  }

  public int getWidth() {
    return stylesJNI.TdkPointStyleImage_getWidth(swigCPtr, this);
  }

  public int getHeight() {
    return stylesJNI.TdkPointStyleImage_getHeight(swigCPtr, this);
  }

  public void colorTransp(Color c) {
    // Overloaded by argument count: this form sets the transparent colour, and the no-argument
    // form below reads it.
    stylesJNI.TdkPointStyleImage_colorTransp__SWIG_0(swigCPtr, this, c);
  }

  public Color colorTransp() {
    return stylesJNI.TdkPointStyleImage_colorTransp__SWIG_1(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char getRed() {
    long cPtr = stylesJNI.TdkPointStyleImage_getRed(swigCPtr, this);
    // Returns a non-owning view of the channel, or null when the native pointer is 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getGreen() {
    long cPtr = stylesJNI.TdkPointStyleImage_getGreen(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getBlue() {
    long cPtr = stylesJNI.TdkPointStyleImage_getBlue(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getAlpha() {
    long cPtr = stylesJNI.TdkPointStyleImage_getAlpha(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setRed(SWIGTYPE_p_unsigned_char r) {
    // Only the raw address reaches the native call, and this wrapper keeps no reference to the
    // Java object.
    stylesJNI.TdkPointStyleImage_setRed(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(r));
  }

  public void setGreen(SWIGTYPE_p_unsigned_char r) {
    stylesJNI.TdkPointStyleImage_setGreen(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(r));
  }

  public void setBlue(SWIGTYPE_p_unsigned_char r) {
    stylesJNI.TdkPointStyleImage_setBlue(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(r));
  }

  public void setAlpha(SWIGTYPE_p_unsigned_char r) {
    stylesJNI.TdkPointStyleImage_setAlpha(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(r));
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleImage_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    // version.swigValue() is read first, so a null version fails with NullPointerException before
    // any native call.
    return stylesJNI.TdkPointStyleImage_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleImage_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyleImage_getBlobSize(swigCPtr, this);
  }

  public static TdkPointStyleImage dynamic_cast(TdkPointStyle tdkPointStyle) {
    long cPtr = stylesJNI.TdkPointStyleImage_dynamic_cast(TdkPointStyle.getCPtr(tdkPointStyle), tdkPointStyle);
    // Returns null on a failed native cast, otherwise a non-owning wrapper.
    return (cPtr == 0) ? null : new TdkPointStyleImage(cPtr, false);
  }

  public void setImage(BufferedImage image) {
    // The BufferedImage goes to the JNI call as a Java object, unlike the pointer-based setImage
    // above.
    stylesJNI.TdkPointStyleImage_setImage__SWIG_1(swigCPtr, this, image);
  }

}
