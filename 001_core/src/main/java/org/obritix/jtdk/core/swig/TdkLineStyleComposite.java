/*
 * Proxy for a native line style that groups other line styles: addLineStyle appends a child and
 * getStyles exposes the group as a TdkLineStyleVector. Color setting and blob save and load go to
 * composite-specific native entries. Like the other line styles, it keeps its own derived address
 * and frees the native object only when it owns it.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkLineStyleComposite extends TdkLineStyle {
  private long swigCPtr;

  /**
   * The parent receives the upcast address, this field keeps the composite one; both refer to the
   * same native object.
   */
  public TdkLineStyleComposite(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkLineStyleComposite_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStyleComposite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Associate a Logger to class TdkLineStyleComposite
   */
  private static Logger _logger = Logger.getLogger(TdkLineStyleComposite.class);

  @Override
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkLineStyleComposite(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkLineStyleComposite() {
    this(stylesJNI.new_TdkLineStyleComposite(), true);
  }

  public void addLineStyle(TdkLineStyle style) {
    // A null style is passed as address zero through getCPtr; whether the native side copies the
    // child or keeps a reference is not visible here.
    stylesJNI.TdkLineStyleComposite_addLineStyle(swigCPtr, this, TdkLineStyle.getCPtr(style), style);
  }

  @Override
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleComposite_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion V) {
    return stylesJNI.TdkLineStyleComposite_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob),
        V.swigValue());
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleComposite_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public int getBlobSize() {
    return stylesJNI.TdkLineStyleComposite_getBlobSize(swigCPtr, this);
  }

  public TdkLineStyleVector getStyles() {
    // The vector wrapper is built with ownership false, so releasing it does not free the
    // composite's native storage.
    return new TdkLineStyleVector(stylesJNI.TdkLineStyleComposite_getStyles(swigCPtr, this), false);
  }

  @Override
  public void setColor(Color color) {
    stylesJNI.TdkLineStyleComposite_setColor(swigCPtr, this, color);
  }

  public static TdkLineStyleComposite dynamic_cast(TdkLineStyle style) {
    // Returns null when the native cast gives address zero, meaning the style is not a composite;
    // the wrapper returned does not own the object.
    long cPtr = stylesJNI.TdkLineStyleComposite_dynamic_cast(TdkLineStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkLineStyleComposite(cPtr, false);
  }

}
