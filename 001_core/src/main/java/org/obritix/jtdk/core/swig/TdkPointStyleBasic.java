/*
 * Wraps the native basic point style, a TdkPointStyle subclass that adds a basic type held as a
 * TePtBasicType enum. Calls pass its own pointer to stylesJNI. The base classes get the upcast
 * pointer, and delete() chains up through them. dynamic_cast returns a non-owning wrapper or null.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkPointStyleBasic extends TdkPointStyle {
  private long swigCPtr;

  public TdkPointStyleBasic(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPointStyleBasic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleBasic original) {
    return original == null ? 0 : original.swigCPtr;
  }

    private static Logger _logger = Logger.getLogger(TdkPointStyleBasic.class);

    public void setToFreeNativeTarget(boolean freeable) {
        this.swigCMemOwn = freeable;
    }

    protected void finalize() {
        delete();
    }

  /**
   * Frees the native object only when owned, clearing the flag first, then lets TdkPointStyle and
   * TdkStyle release their handles.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkPointStyleBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPointStyleBasic() {
    this(stylesJNI.new_TdkPointStyleBasic(), true);
  }

  public void setBasicType(TePtBasicType bt) {
    // The enum is sent as its swig integer value; a null bt throws NullPointerException before the
    // native call.
    stylesJNI.TdkPointStyleBasic_setBasicType(swigCPtr, this, bt.swigValue());
  }

  public TePtBasicType getBasicType() {
    // The native integer is mapped back to the matching TePtBasicType constant by swigToEnum.
    return TePtBasicType.swigToEnum(stylesJNI.TdkPointStyleBasic_getBasicType(swigCPtr, this));
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleBasic_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPointStyleBasic_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob),
        version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleBasic_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyleBasic_getBlobSize(swigCPtr, this);
  }

  public static TdkPointStyleBasic dynamic_cast(TdkPointStyle pst) {
    final long cPtr = stylesJNI.TdkPointStyleBasic_dynamic_cast(
        TdkPointStyle.getCPtr(pst), pst);
    // 0 means pst is not a basic point style; otherwise the wrapper shares pst's native object
    // without owning it.
    return  (cPtr == 0) ? null : new TdkPointStyleBasic(cPtr, false);
  }

}
