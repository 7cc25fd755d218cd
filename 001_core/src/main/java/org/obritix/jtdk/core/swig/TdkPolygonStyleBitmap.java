/*
 * Wraps a native polygon style that holds a grid of bits addressed by x and y, sized by
 * setDimensions and backed by a background colour. Bits are read and written one at a time, and
 * getBitmap exposes the raw native buffer. Pointer handling, ownership, release, blob
 * serialization and the static downcast follow the same scheme as TdkPolygonStyle.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkPolygonStyleBitmap extends TdkPolygonStyle {
  private long swigCPtr;

  /**
   * The parent receives the upcast address while this class keeps cPtr; cMemoryOwn decides whether
   * delete() frees the native object.
   */
  public TdkPolygonStyleBitmap(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPolygonStyleBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPolygonStyleBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPolygonStyleBitmap.class);

  public void setToFreeNativeTarget(boolean autodestructable) {
    this.swigCMemOwn = autodestructable;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Same order as the parent: clear the flag, free once, zero the address, then release the
   * parent's view.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPolygonStyleBitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPolygonStyleBitmap() {
    this(stylesJNI.new_TdkPolygonStyleBitmap(), true);
  }

  /**
   * Width and height go to native code in one call; getWidth and getHeight read them back
   * separately.
   */
  public void setDimensions(int width, int height) {
    stylesJNI.TdkPolygonStyleBitmap_setDimensions(swigCPtr, this, width, height);
  }

  public int getWidth() {
    return stylesJNI.TdkPolygonStyleBitmap_getWidth(swigCPtr, this);
  }

  public int getHeight() {
    return stylesJNI.TdkPolygonStyleBitmap_getHeight(swigCPtr, this);
  }

  /**
   * This overload also hands the native method the address of a native bool; both overloads return
   * the native method's boolean.
   */
  public boolean getBit(int x, int y, SWIGTYPE_p_bool result) {
    return stylesJNI.TdkPolygonStyleBitmap_getBit__SWIG_0(swigCPtr, this, x, y, SWIGTYPE_p_bool.getCPtr(result));
  }

  public boolean getBit(int x, int y) {
    return stylesJNI.TdkPolygonStyleBitmap_getBit__SWIG_1(swigCPtr, this, x, y);
  }

  public boolean setBit(int x, int y, boolean value) {
    return stylesJNI.TdkPolygonStyleBitmap_setBit(swigCPtr, this, x, y, value);
  }

  public void setBackgroundColor(Color c) {
    stylesJNI.TdkPolygonStyleBitmap_setBackgroundColor(swigCPtr, this, c);
  }

  public Color getBackgroundColor() {
    return stylesJNI.TdkPolygonStyleBitmap_getBackgroundColor(swigCPtr, this);
  }

  /**
   * Wraps the native buffer address without ownership, or returns null when that address is 0; no
   * bytes are copied into Java.
   */
  public SWIGTYPE_p_unsigned_char getBitmap() {
    long cPtr = stylesJNI.TdkPolygonStyleBitmap_getBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleBitmap_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPolygonStyleBitmap_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleBitmap_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPolygonStyleBitmap_getBlobSize(swigCPtr, this);
  }

  /**
   * Gives a non-owning wrapper, or null when the native cast returns 0 or style is null.
   */
  public static TdkPolygonStyleBitmap dynamic_cast(TdkPolygonStyle style) {
    long cPtr = stylesJNI.TdkPolygonStyleBitmap_dynamic_cast(TdkPolygonStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkPolygonStyleBitmap(cPtr, false);
  }

}
