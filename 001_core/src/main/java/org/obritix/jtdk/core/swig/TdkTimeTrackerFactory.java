/*
 * Creates native time trackers. The factory itself is owned and freed by delete(), while each
 * tracker it hands out is wrapped without ownership. The two overloads differ only in whether an
 * interval is passed.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkTimeTrackerFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkTimeTrackerFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkTimeTrackerFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkTimeTrackerFactory.class);
  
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
        coreJNI.delete_TdkTimeTrackerFactory(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public TdkTimeTrackerFactory() {
    this(coreJNI.new_TdkTimeTrackerFactory(), true);
  }

  public TdkTimeTracker createTimeTracker(long timeInterval) {
    long cPtr = coreJNI.TdkTimeTrackerFactory_createTimeTracker__SWIG_0(swigCPtr, this, timeInterval);
    // Ownership is false, so deleting or finalizing the returned TdkTimeTracker leaves the native
    // tracker alive; a 0 handle yields null.
    return (cPtr == 0) ? null : new TdkTimeTracker(cPtr, false);
  }

  public TdkTimeTracker createTimeTracker() {
    long cPtr = coreJNI.TdkTimeTrackerFactory_createTimeTracker__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TdkTimeTracker(cPtr, false);
  }

}
