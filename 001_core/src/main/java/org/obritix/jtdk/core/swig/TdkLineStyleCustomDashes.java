/*
 * Proxy for a native line style whose dash pattern is a list of doubles, the subtype 4 case that
 * TdkLineStyle narrows to. dashArray sets or reads that list through DoubleVector, and blob save
 * and load use this class's own native entries. Ownership and delete follow the same layered
 * scheme as the other line styles, releasing the derived level first and then the parents.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLineStyleCustomDashes extends TdkLineStyle {
  private long swigCPtr;

  /**
   * The upcast address goes to TdkLineStyle; this field keeps the address of the custom-dashes
   * native object.
   */
  public TdkLineStyleCustomDashes(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkLineStyleCustomDashes_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStyleCustomDashes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Associate a Logger to class TdkLineStyleCustomDashes
   */
  private static Logger _logger = Logger.getLogger(TdkLineStyleCustomDashes.class);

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
        stylesJNI.delete_TdkLineStyleCustomDashes(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkLineStyleCustomDashes() {
    // Allocates a native custom-dashes style and owns it.
    this(stylesJNI.new_TdkLineStyleCustomDashes(), true);
  }

  @Override
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleCustomDashes_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion V) {
    return stylesJNI.TdkLineStyleCustomDashes_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob),
        V.swigValue());
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleCustomDashes_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public int getBlobSize() {
    return stylesJNI.TdkLineStyleCustomDashes_getBlobSize(swigCPtr, this);
  }

  public void dashArray(DoubleVector dashArray) {
    // Passes the vector by its native address; a null vector becomes address zero through getCPtr.
    stylesJNI.TdkLineStyleCustomDashes_dashArray__SWIG_0(swigCPtr, this, DoubleVector.getCPtr(dashArray), dashArray);
  }

  public DoubleVector dashArray() {
    // The returned vector does not own its native storage, so releasing it leaves the style's dash
    // list in place.
    return new DoubleVector(stylesJNI.TdkLineStyleCustomDashes_dashArray__SWIG_1(swigCPtr, this), false);
  }

  public static TdkLineStyleCustomDashes dynamic_cast(TdkLineStyle style) {
    // Returns null when the native cast gives address zero, meaning the style has no custom
    // dashes; the result never owns the native object.
    long cPtr = stylesJNI.TdkLineStyleCustomDashes_dynamic_cast(TdkLineStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkLineStyleCustomDashes(cPtr, false);
  }

}
