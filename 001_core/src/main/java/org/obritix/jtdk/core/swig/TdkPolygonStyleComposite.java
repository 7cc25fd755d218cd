/*
 * Wraps a native composite polygon style that holds a list of member polygon styles. Members are
 * added one at a time, and the list is exposed as a TdkPolygonStyleVector. The class sends
 * setColor to its own native entry point instead of the parent's. Pointer handling, ownership and
 * release mirror TdkPolygonStyle.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkPolygonStyleComposite extends TdkPolygonStyle {
  private long swigCPtr;

  /**
   * The parent gets the upcast address, this class keeps cPtr, and cMemoryOwn decides whether
   * delete() frees it.
   */
  public TdkPolygonStyleComposite(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPolygonStyleComposite_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPolygonStyleComposite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPolygonStyleComposite.class);

  public void setToFreeNativeTarget(boolean autodestructable) {
    this.swigCMemOwn = autodestructable;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native free and zeroes the address, so repeated calls reach only
   * super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPolygonStyleComposite(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPolygonStyleComposite() {
    this(stylesJNI.new_TdkPolygonStyleComposite(), true);
  }

  /**
   * Passes the member's address (0 for null) along with the Java object, which stays reachable for
   * the duration of the native call.
   */
  public void addPolygonStyle(TdkPolygonStyle style) {
    stylesJNI.TdkPolygonStyleComposite_addPolygonStyle(swigCPtr, this, TdkPolygonStyle.getCPtr(style), style);
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleComposite_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPolygonStyleComposite_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleComposite_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPolygonStyleComposite_getBlobSize(swigCPtr, this);
  }

  /**
   * Each call builds a new TdkPolygonStyleVector around the native list with ownership false,
   * without checking the returned address.
   */
  public TdkPolygonStyleVector getStyles() {
    return new TdkPolygonStyleVector(stylesJNI.TdkPolygonStyleComposite_getStyles(swigCPtr, this), false);
  }

  /**
   * Overrides the parent's setColor, so a composite held as a TdkPolygonStyle still reaches the
   * composite's native method.
   */
  public void setColor(Color c) {
    stylesJNI.TdkPolygonStyleComposite_setColor(swigCPtr, this, c);
  }

  /**
   * Non-owning result, or null when the native cast returns 0.
   */
  public static TdkPolygonStyleComposite dynamic_cast(TdkPolygonStyle style) {
    long cPtr = stylesJNI.TdkPolygonStyleComposite_dynamic_cast(TdkPolygonStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkPolygonStyleComposite(cPtr, false);
  }
}
