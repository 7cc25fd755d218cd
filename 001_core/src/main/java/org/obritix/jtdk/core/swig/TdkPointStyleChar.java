/*
 * Wraps a native point style defined by a font name and an integer character code, forwarding each
 * call to stylesJNI with the stored pointer. The no-argument constructor creates and owns a new
 * native object. delete clears this level before calling the superclass delete, the same pattern
 * as the other point-style wrappers.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkPointStyleChar extends TdkPointStyle {
  private long swigCPtr;

  public TdkPointStyleChar(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast view of the same native object.
    super(stylesJNI.TdkPointStyleChar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPointStyleChar.class);

  public void setToFreeNativeTarget(boolean toFreeNativeTarget) {
    swigCMemOwn = toFreeNativeTarget;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing, so a repeated delete or a later finalize does not free again.
        swigCMemOwn = false;
        stylesJNI.delete_TdkPointStyleChar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPointStyleChar() {
    this(stylesJNI.new_TdkPointStyleChar(), true);
  }

  public void setFont(String fontName) {
    // The Java string is handed to the native call each time; this wrapper keeps no copy of it.
    stylesJNI.TdkPointStyleChar_setFont(swigCPtr, this, fontName);
  }

  public String getFont() {
    return stylesJNI.TdkPointStyleChar_getFont(swigCPtr, this);
  }

  public void setCharCode(int code) {
    stylesJNI.TdkPointStyleChar_setCharCode(swigCPtr, this, code);
  }

  public int getCharCode() {
    return stylesJNI.TdkPointStyleChar_getCharCode(swigCPtr, this);
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleChar_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPointStyleChar_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleChar_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyleChar_getBlobSize(swigCPtr, this);
  }

  public static TdkPointStyleChar dynamic_cast(TdkPointStyle tdkPointStyle) {
    long cPtr = stylesJNI.TdkPointStyleChar_dynamic_cast(TdkPointStyle.getCPtr(tdkPointStyle), tdkPointStyle);
    // Returns null when the native cast fails. A match is wrapped without ownership.
    return (cPtr == 0) ? null : new TdkPointStyleChar(cPtr, false);
  }

}
