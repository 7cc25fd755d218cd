/*
 * Wraps a native factory whose build call produces graphics-card information. The no-argument
 * constructor creates a native factory that this wrapper owns. build returns a
 * TdkAbstractGraphicsCardsInfo marked as owned, so each built result is freed through its own
 * wrapper, not the factory's.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkGraphicsCardsInfoFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkGraphicsCardsInfoFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkGraphicsCardsInfoFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkGraphicsCardsInfoFactory.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native factory only when owned and at most once, since the flag is cleared first and
   * the handle zeroed after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkGraphicsCardsInfoFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TdkGraphicsCardsInfoFactory() {
    this(coreJNI.new_TdkGraphicsCardsInfoFactory(), true);
  }

  /**
   * Each call yields a fresh owned wrapper; the factory's delete frees only the factory's own
   * handle.
   */
  public TdkAbstractGraphicsCardsInfo build() {
    return new TdkAbstractGraphicsCardsInfo(coreJNI.TdkGraphicsCardsInfoFactory_build(swigCPtr, this), true);
  }

}
