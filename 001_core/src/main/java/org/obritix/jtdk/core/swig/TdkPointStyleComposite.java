/*
 * Wraps a native point style that groups other point styles, forwarding each call to stylesJNI.
 * Children are added one at a time through addPointStyle. They are read back through getStyles as
 * a TdkPointStyleVector view. setColor hands a java.awt.Color object to the JNI layer.
 * Construction, ownership and the two-step delete match the other point-style wrappers.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkPointStyleComposite extends TdkPointStyle {
  private long swigCPtr;

  public TdkPointStyleComposite(long cPtr, boolean cMemoryOwn) {
    super(stylesJNI.TdkPointStyleComposite_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkPointStyleComposite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkPointStyleComposite.class);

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
        // Freed only while owned. The flag is reset first, so later calls skip this step.
        stylesJNI.delete_TdkPointStyleComposite(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkPointStyleComposite() {
    this(stylesJNI.new_TdkPointStyleComposite(), true);
  }

  public void addPointStyle(TdkPointStyle tps) {
    // tps is passed both as a raw pointer and as a Java reference. A null tps gives a 0 pointer.
    stylesJNI.TdkPointStyleComposite_addPointStyle(swigCPtr, this, TdkPointStyle.getCPtr(tps), tps);
  }

  public boolean toBlob(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleComposite_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob, TdkStyleVersion version) {
    return stylesJNI.TdkPointStyleComposite_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob), version.swigValue());
  }

  public boolean load(SWIGTYPE_p_TdkBlob blob) {
    return stylesJNI.TdkPointStyleComposite_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(blob));
  }

  public int getBlobSize() {
    return stylesJNI.TdkPointStyleComposite_getBlobSize(swigCPtr, this);
  }

  public TdkPointStyleVector getStyles() {
    // The vector wrapper is created without ownership, so deleting or finalizing it leaves the
    // native list alone. Each call returns a new wrapper.
    return new TdkPointStyleVector(stylesJNI.TdkPointStyleComposite_getStyles(swigCPtr, this), false);
  }

  public void setColor(Color color) {
    stylesJNI.TdkPointStyleComposite_setColor(swigCPtr, this, color);
  }

  public static TdkPointStyleComposite dynamic_cast(TdkPointStyle tdkPointStyle) {
    long cPtr = stylesJNI.TdkPointStyleComposite_dynamic_cast(TdkPointStyle.getCPtr(tdkPointStyle), tdkPointStyle);
    // Returns null when the given style is not of this native type, otherwise a non-owning
    // wrapper.
    return (cPtr == 0) ? null : new TdkPointStyleComposite(cPtr, false);
  }

}
