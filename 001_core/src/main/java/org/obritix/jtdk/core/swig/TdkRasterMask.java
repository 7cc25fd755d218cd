/*
 * Wraps a native mask setting made of a use flag and a java.awt.Color, read and written field by
 * field through coreJNI. Three constructors let the caller give both values, only the flag, or
 * neither.
 */
package org.obritix.jtdk.core.swig;

import java.awt.Color;

import org.apache.log4j.Logger;

public class TdkRasterMask {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkRasterMask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkRasterMask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkRasterMask.class);

  public void setToFreeNativeTarget(boolean value) {
    swigCMemOwn = value;
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when this wrapper owns it. The flag is cleared first and the
   * pointer is zeroed, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkRasterMask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setUseMask(boolean value) {
    coreJNI.TdkRasterMask_useMask_set(swigCPtr, this, value);
  }
  
  public boolean getUseMask() {
    return coreJNI.TdkRasterMask_useMask_get(swigCPtr, this);
  }
  
  public void setMaskColor(Color value) {
    coreJNI.TdkRasterMask_maskColor_set(swigCPtr, this, value);
  }
  
  public Color getMaskColor() {
    return coreJNI.TdkRasterMask_maskColor_get(swigCPtr, this);
  }
  
  /**
   * Each constructor creates a new native object and takes ownership of it, so delete or finalize
   * frees it.
   */
  public TdkRasterMask(boolean useMask, Color maskColor) {
    this(coreJNI.new_TdkRasterMask__SWIG_0(useMask, maskColor), true);
  }
  
  public TdkRasterMask(boolean useMask) {
    this(coreJNI.new_TdkRasterMask__SWIG_1(useMask), true);
  }
  
  public TdkRasterMask() {
    this(coreJNI.new_TdkRasterMask__SWIG_2(), true);
  }
  
}
