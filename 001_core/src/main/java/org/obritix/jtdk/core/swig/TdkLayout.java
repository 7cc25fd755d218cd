/*
 * Wraps a native layout object held by address and forwards each call to coreJNI, passing both the
 * address and this wrapper. A caller builds it, calls init with a canvas, then drives it through
 * redraw, fit, the mouse handlers and the interaction-mode setters. The ownership flag decides
 * whether delete, called directly or from the finalizer, frees the native object, and it does so
 * at most once.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;

public class TdkLayout {
  /**
   * Native address; it is set to zero by delete, and getCPtr reports zero for a null wrapper.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; it is cleared before the native delete, so a later
   * delete or finalize cannot free it again.
   */
  protected boolean swigCMemOwn;

  public TdkLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Associate a Logger to class TdkLayout
   */
  private static Logger _logger = Logger.getLogger(TdkLayout.class);

  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native layout and owns it, so this wrapper is the one that frees it.
   */
  public TdkLayout() {
    this(coreJNI.new_TdkLayout(), true);
  }

  public void init(TdkNativeCanvas window) {
    coreJNI.TdkLayout_init(swigCPtr, this, window);
  }

  public void redraw() {
    coreJNI.TdkLayout_redraw(swigCPtr, this);
  }

  public void fit() {
    coreJNI.TdkLayout_fit(swigCPtr, this);
  }

  public void deleteObjects() {
    coreJNI.TdkLayout_deleteObjects(swigCPtr, this);
  }

  /**
   * Each enum argument is turned into its int with swigValue(), so none of the three may be null.
   */
  public void mouseClick(int x, int y, TdkButton button, TdkButtonState state, TdkKeyboardState ctrl) {
    coreJNI.TdkLayout_mouseClick(swigCPtr, this, x, y, button.swigValue(), state.swigValue(), ctrl.swigValue());
  }

  public void mouseMove(int x, int y, TdkButton button, TdkButtonState state, TdkKeyboardState ctrl) {
    coreJNI.TdkLayout_mouseMove(swigCPtr, this, x, y, button.swigValue(), state.swigValue(), ctrl.swigValue());
  }

  public void setZoomInInteraction() {
    coreJNI.TdkLayout_setZoomInInteraction(swigCPtr, this);
  }

  public void setZoomOutInteraction() {
    coreJNI.TdkLayout_setZoomOutInteraction(swigCPtr, this);
  }

  public void setPanInteraction() {
    coreJNI.TdkLayout_setPanInteraction(swigCPtr, this);
  }

  public void setSelectInteraction() {
    coreJNI.TdkLayout_setSelectInteraction(swigCPtr, this);
  }

}
