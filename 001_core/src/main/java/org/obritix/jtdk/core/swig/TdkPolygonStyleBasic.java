/*
 * Wraps the basic native polygon style, which adds a basic fill type on top of TdkPolygonStyle
 * along with its own blob serialization. Pointer handling, ownership and release follow the same
 * scheme as its parent.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkPolygonStyleBasic extends TdkPolygonStyle {
  /**
   * Address of the object as this subclass; the parent keeps the upcast address separately.
   */
  private long swigCPtr;

  public TdkPolygonStyleBasic(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPolygonStyleBasic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPolygonStyleBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPolygonStyleBasic.class);

  public void setToFreeNativeTarget(boolean autodestructable) {
    this.swigCMemOwn = autodestructable;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this level only when owned, clearing the flag first, then calls TdkPolygonStyle.delete()
   * so every level in the chain runs once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPolygonStyleBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPolygonStyleBasic() {
    this(stylesJNI.new_TdkPolygonStyleBasic(), true);
  }

  /**
   * The enum travels as its integer code; getBasicType maps the returned code back with
   * swigToEnum.
   */
  public void setBasicType(TePolyBasicType type) {
    stylesJNI.TdkPolygonStyleBasic_setBasicType(swigCPtr, this, type.swigValue());
  }

  public TePolyBasicType getBasicType() {
    return TePolyBasicType.swigToEnum(stylesJNI.TdkPolygonStyleBasic_getBasicType(swigCPtr, this));
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleBasic_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPolygonStyleBasic_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPolygonStyleBasic_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPolygonStyleBasic_getBlobSize(swigCPtr, this);
  }

  /**
   * The result never owns the native object and is null when the native cast gives 0 or style is
   * null.
   */
  public static TdkPolygonStyleBasic dynamic_cast(TdkPolygonStyle style) {
    long cPtr = stylesJNI.TdkPolygonStyleBasic_dynamic_cast(TdkPolygonStyle.getCPtr(style), style);
    return (cPtr == 0) ? null : new TdkPolygonStyleBasic(cPtr, false);
  }

}
