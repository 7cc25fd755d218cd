/*
 * Exposes the native cache manager's static setup: init passes a TdkCacheInitParams by native
 * address, and getInitParams returns the current parameters.
 */
package org.obritix.jtdk.core.swig;

public class TdkCacheManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkCacheManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkCacheManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static org.apache.log4j.Logger _logger = org.apache.log4j.Logger
      .getLogger(TdkCacheManager.class);

  public void setToFreeNativeTarget(boolean targetFree) {
    swigCMemOwn = targetFree;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkCacheManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public TdkCacheManager() {
    this(coreJNI.new_TdkCacheManager(), true);
  }

  public static void init(TdkCacheInitParams params) {
    coreJNI.TdkCacheManager_init(TdkCacheInitParams.getCPtr(params), params);
  }
  
  /**
   * Wraps the returned address with ownership, so delete() or finalize() on the result frees that
   * native object.
   */
  public static TdkCacheInitParams getInitParams() {
    return new TdkCacheInitParams(coreJNI.TdkCacheManager_getInitParams(), true);
  }
}
