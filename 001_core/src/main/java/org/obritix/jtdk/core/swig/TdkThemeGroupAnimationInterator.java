/*
 * Wraps a native theme-group animation behind a long handle and forwards every call to coreJNI
 * with that handle and this wrapper. The public three-argument constructor creates a native
 * animation that this wrapper owns. delete(), called directly or from finalize(), frees it. Frame
 * stepping, prefetching, theme range and tail settings all act on native state, and
 * getCurrentState turns the native integer into a TdkThemeGroupAnimationInteratorState.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.TdkNativeFeedback;
import org.obritix.jtdk.core.graphics.TdkNativeCanvas;

public class TdkThemeGroupAnimationInterator {
  /**
   * Native address, set to 0 by delete(); every forwarding method called after that passes 0 to
   * native code.
   */
  private long swigCPtr;
  /**
   * True when delete() must free the native object; setToFreeNativeTarget can hand that duty over
   * or take it back.
   */
  protected boolean swigCMemOwn;
  
  public TdkThemeGroupAnimationInterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeGroupAnimationInterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeGroupAnimationInterator.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: the flag is cleared before the native free, so a second call
   * or the finalizer finds nothing left to free, and the handle is zeroed even when not owned.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkThemeGroupAnimationInterator(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkThemeGroupAnimationInterator(TdkThemeGIDVector themesVect, TdkViewGID parentId, TdkNativeCanvas themeInteratorWidget) {
    // Passes true as the ownership flag, so this wrapper frees the new native animation in
    // delete().
    this(coreJNI.new_TdkThemeGroupAnimationInterator(TdkThemeGIDVector.getCPtr(themesVect), themesVect, TdkViewGID.getCPtr(parentId), parentId, themeInteratorWidget), true);
  }

  public void draw() {
    coreJNI.TdkThemeGroupAnimationInterator_draw(swigCPtr, this);
  }

  public void nextFrame() {
    coreJNI.TdkThemeGroupAnimationInterator_nextFrame(swigCPtr, this);
  }

  public void previousFrame() {
    coreJNI.TdkThemeGroupAnimationInterator_previousFrame(swigCPtr, this);
  }

  public int totalFrames() {
    return coreJNI.TdkThemeGroupAnimationInterator_totalFrames(swigCPtr, this);
  }

  public int currentFrame() {
    return coreJNI.TdkThemeGroupAnimationInterator_currentFrame(swigCPtr, this);
  }

  public void reset() {
    coreJNI.TdkThemeGroupAnimationInterator_reset(swigCPtr, this);
  }

  public boolean prefetch(TdkNativeFeedback progress) {
    return coreJNI.TdkThemeGroupAnimationInterator_prefetch__SWIG_0(swigCPtr, this, progress);
  }

  public boolean prefetch() {
    return coreJNI.TdkThemeGroupAnimationInterator_prefetch__SWIG_1(swigCPtr, this);
  }

  public void setStep(int milisec) {
    coreJNI.TdkThemeGroupAnimationInterator_setStep(swigCPtr, this, milisec);
  }

  public void setInitialTheme(int themeIndex) {
    coreJNI.TdkThemeGroupAnimationInterator_setInitialTheme(swigCPtr, this, themeIndex);
  }

  public void setFinalTheme(int themeIndex) {
    coreJNI.TdkThemeGroupAnimationInterator_setFinalTheme(swigCPtr, this, themeIndex);
  }

  public void setTailOn(boolean on) {
    coreJNI.TdkThemeGroupAnimationInterator_setTailOn(swigCPtr, this, on);
  }

  public TdkThemeGroupAnimationInteratorState getCurrentState() {
    // swigToEnum throws IllegalArgumentException if the native value matches no constant.
    return TdkThemeGroupAnimationInteratorState.swigToEnum(coreJNI.TdkThemeGroupAnimationInterator_getCurrentState(swigCPtr, this));
  }

}
