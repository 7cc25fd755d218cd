/*
 * Wraps a native style library: a style collection with an id and a name. Styles are added by
 * passing both the style's native address and the Java wrapper to stylesJNI. getStyles exposes the
 * collection as a TdkStyleVector built with ownership false, so deleting that vector never frees
 * native memory. The no-argument constructor creates a native library owned by this wrapper.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkStyleLibrary {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkStyleLibrary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkStyleLibrary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkStyleLibrary.class);

  public void setToFreeNativeTarget(boolean freeNativeTarget) {
    swigCMemOwn = freeNativeTarget;
  }
  

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory; in every case the pointer is zeroed, so later
   * accessors pass zero to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        stylesJNI.delete_TdkStyleLibrary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  public TdkStyleLibrary() {
    this(stylesJNI.new_TdkStyleLibrary(), true);
  }

  public void setId(int id) {
    stylesJNI.TdkStyleLibrary_setId(swigCPtr, this, id);
  }

  public int getId() {
    return stylesJNI.TdkStyleLibrary_getId(swigCPtr, this);
  }

  public void setName(String name) {
    stylesJNI.TdkStyleLibrary_setName(swigCPtr, this, name);
  }

  public String getName() {
    return stylesJNI.TdkStyleLibrary_getName(swigCPtr, this);
  }

  /**
   * A null style is passed as address zero through getCPtr.
   */
  public void addStyle(TdkStyle style) {
    stylesJNI.TdkStyleLibrary_addStyle(swigCPtr, this, TdkStyle.getCPtr(style), style);
  }

  public TdkStyleVector getStyles() {
    return new TdkStyleVector(stylesJNI.TdkStyleLibrary_getStyles(swigCPtr, this), false);
  }

  /**
   * The lookup is by name and is answered entirely by native code.
   */
  public boolean hasStyle(String styleName) {
    return stylesJNI.TdkStyleLibrary_hasStyle(swigCPtr, this, styleName);
  }

}
