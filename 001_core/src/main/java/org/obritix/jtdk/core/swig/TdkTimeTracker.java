/*
 * Wraps a native timer that answers whether a set interval has elapsed. Callers set the interval,
 * poll hasTimeIntervalElapsed and reset it. Only the raw-handle constructor exists, so instances
 * come from existing native pointers, such as those TdkTimeTrackerFactory returns.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkTimeTracker {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkTimeTracker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkTimeTracker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkTimeTracker.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkTimeTracker(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public static long getDEFAULT_TIME_INTERVAL() {
    // Static: reads a native constant and needs no instance handle.
    return coreJNI.TdkTimeTracker_DEFAULT_TIME_INTERVAL_get();
  }

  public void setTimeInterval(long interval) {
    coreJNI.TdkTimeTracker_setTimeInterval(swigCPtr, this, interval);
  }

  public boolean hasTimeIntervalElapsed() {
    return coreJNI.TdkTimeTracker_hasTimeIntervalElapsed(swigCPtr, this);
  }

  public void reset() {
    coreJNI.TdkTimeTracker_reset(swigCPtr, this);
  }

}
