/*
 * Wraps a native graphics-card info object, which the no-argument constructor creates and owns. It
 * reports card names as a StringVector. __deref__ returns a non-owning SWIGTYPE proxy, or null
 * when the native pointer is zero.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkAbstractGraphicsCardsInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkAbstractGraphicsCardsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkAbstractGraphicsCardsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	private static Logger _logger = Logger.getLogger(TdkAbstractGraphicsCardsInfo.class);

  public void setToFreeNativeTarget(boolean owner) {
    swigCMemOwn = owner;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkAbstractGraphicsCardsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The proxy is marked non-owning, and a zero pointer gives null instead of a proxy.
   */
  public SWIGTYPE_p_TdkAbstractGraphicsCardsInfo __deref__() {
    long cPtr = coreJNI.TdkAbstractGraphicsCardsInfo___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractGraphicsCardsInfo(cPtr, false);
  }

  public TdkAbstractGraphicsCardsInfo() {
    this(coreJNI.new_TdkAbstractGraphicsCardsInfo(), true);
  }

  /**
   * Unlike the other accessors, the returned StringVector is built with ownership true, so its
   * native vector is freed by its own delete or finalize.
   */
  public StringVector getCurrentGraphicsCardsNames() {
    return new StringVector(coreJNI.TdkAbstractGraphicsCardsInfo_getCurrentGraphicsCardsNames(swigCPtr, this), true);
  }

}
