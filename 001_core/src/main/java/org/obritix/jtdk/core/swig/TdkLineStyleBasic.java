/*
 * Proxy for the native basic line style, the subtype 1 case that TdkLineStyle narrows to. It adds
 * a basic line type, exchanged with the native side as an int through the TeLnBasicType enum, and
 * overrides blob save and load with its own native entries. Its address chain is derived, then
 * line style, then base style, and delete releases from the most derived level upward.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLineStyleBasic extends TdkLineStyle {
  /**
   * Address of the native basic line style; the parent wrapper holds the upcast address of the
   * same object.
   */
  private long swigCPtr;

  public TdkLineStyleBasic(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkLineStyleBasic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLineStyleBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Associate a Logger to class TdkLineStyleBasic
   */
  private static Logger _logger = Logger.getLogger(TdkLineStyleBasic.class);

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
        stylesJNI.delete_TdkLineStyleBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkLineStyleBasic() {
    this(stylesJNI.new_TdkLineStyleBasic(), true);
  }

  public void basicType(TeLnBasicType type) {
    // The enum is sent as its swigValue() int, so it must not be null.
    stylesJNI.TdkLineStyleBasic_basicType__SWIG_0(swigCPtr, this, type.swigValue());
  }

  public TeLnBasicType basicType() {
    // The native int is mapped back through TeLnBasicType.swigToEnum.
    return TeLnBasicType.swigToEnum(stylesJNI.TdkLineStyleBasic_basicType__SWIG_1(swigCPtr, this));
  }

  @Override
  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleBasic_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion V) {
    return stylesJNI.TdkLineStyleBasic_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), V.swigValue());
  }

  @Override
  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkLineStyleBasic_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  @Override
  public int getBlobSize() {
    return stylesJNI.TdkLineStyleBasic_getBlobSize(swigCPtr, this);
  }

  public static TdkLineStyleBasic dynamic_cast(TdkLineStyle style) {
    // Returns null when the native cast gives address zero, that is when the style is not a basic
    // line style; the result never owns the native object.
    long cPtr = stylesJNI.TdkLineStyleBasic_dynamic_cast(TdkLineStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkLineStyleBasic(cPtr, false);
  }

}
