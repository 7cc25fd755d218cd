/*
 * Wraps a native bitmap point-style object in a Java handle and forwards each operation to
 * stylesJNI with the stored pointer. The no-argument constructor creates a native object that this
 * wrapper owns. The (pointer, owner) constructor adopts an existing native object instead.
 * dynamic_cast and the channel getters return wrappers that do not own memory. delete, called
 * directly or from finalize, releases this level and then calls the superclass delete.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkPointStyleBitmap extends TdkPointStyle {
  /**
   * Native address of the object as this subclass. It is zero once delete has run, and any later
   * call then forwards zero to the native side.
   */
  private long swigCPtr;

  public TdkPointStyleBitmap(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address returned by the upcast call, which is its own view of
    // the same native object. This class keeps the unconverted pointer.
    super(stylesJNI.TdkPointStyleBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleBitmap obj) {
    // A null wrapper maps to 0, so callers can pass null straight through to the native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPointStyleBitmap.class);

  public void setToFreeNativeTarget(boolean toFreeNativeTarget) {
    // Sets whether delete will free the native object. Setting false leaves the object alive when
    // this wrapper is released.
    swigCMemOwn = toFreeNativeTarget;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete. A second delete, or finalize after an
        // explicit delete, therefore skips the free.
        swigCMemOwn = false;
        stylesJNI.delete_TdkPointStyleBitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level was already cleared, so the superclass can release its own view.
    super.delete();
  }

  public TdkPointStyleBitmap() {
    this(stylesJNI.new_TdkPointStyleBitmap(), true);
  }

  public void setDimensions(int w, int h) {
    stylesJNI.TdkPointStyleBitmap_setDimensions(swigCPtr, this, w, h);
  }

  public int getWidth() {
    return stylesJNI.TdkPointStyleBitmap_getWidth(swigCPtr, this);
  }

  public int getHeight() {
    return stylesJNI.TdkPointStyleBitmap_getHeight(swigCPtr, this);
  }

  /**
   * The ok wrapper is passed as its raw address, so the native call receives the flag's location.
   * getBit(x, y) further down is the form without it.
   */
  public boolean getBit(int x, int y, SWIGTYPE_p_bool ok) {
    return stylesJNI.TdkPointStyleBitmap_getBit__SWIG_0(swigCPtr, this, x, y, SWIGTYPE_p_bool.getCPtr(ok));
  }

  public boolean setBit(int x, int y, boolean bit) {
    return stylesJNI.TdkPointStyleBitmap_setBit(swigCPtr, this, x, y, bit);
  }

  public SWIGTYPE_p_unsigned_char getRed() {
    long cPtr = stylesJNI.TdkPointStyleBitmap_getRed(swigCPtr, this);
    // The returned wrapper does not own the channel buffer. A native pointer of 0 yields Java null
    // rather than a wrapper around 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getGreen() {
    long cPtr = stylesJNI.TdkPointStyleBitmap_getGreen(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getBlue() {
    long cPtr = stylesJNI.TdkPointStyleBitmap_getBlue(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public SWIGTYPE_p_unsigned_char getAlpha() {
    long cPtr = stylesJNI.TdkPointStyleBitmap_getAlpha(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setRed(SWIGTYPE_p_unsigned_char rc32) {
    stylesJNI.TdkPointStyleBitmap_setRed(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(rc32));
  }

  public void setGreen(SWIGTYPE_p_unsigned_char rc32) {
    stylesJNI.TdkPointStyleBitmap_setGreen(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(rc32));
  }

  public void setBlue(SWIGTYPE_p_unsigned_char rc32) {
    stylesJNI.TdkPointStyleBitmap_setBlue(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(rc32));
  }

  public void setAlpha(SWIGTYPE_p_unsigned_char rc32) {
    stylesJNI.TdkPointStyleBitmap_setAlpha(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(rc32));
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleBitmap_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    // version.swigValue() is evaluated before the native call, so a null version throws
    // NullPointerException. The one-argument load passes no version at all.
    return stylesJNI.TdkPointStyleBitmap_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleBitmap_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyleBitmap_getBlobSize(swigCPtr, this);
  }

  public static TdkPointStyleBitmap dynamic_cast(TdkPointStyle tdkPointStyle) {
    long cPtr = stylesJNI.TdkPointStyleBitmap_dynamic_cast(TdkPointStyle.getCPtr(tdkPointStyle), tdkPointStyle);
    // A failed native cast returns 0, which gives null here. On success the wrapper does not own
    // memory, so deleting it never frees the native object.
    return (cPtr == 0) ? null : new TdkPointStyleBitmap(cPtr, false);
  }

  public boolean getBit(int x, int y) {
    return stylesJNI.TdkPointStyleBitmap_getBit__SWIG_1(swigCPtr, this, x, y);
  }

}
