/*
 * Wraps a native theme-group identifier built from a name, a view id and an id, on top of
 * TdkViewNodeGID. The base class receives the upcast pointer while this class keeps the original
 * one. dynamic_cast narrows a generic node id and yields null when the native cast returns 0.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkThemeGroupGID extends TdkViewNodeGID {
  private long swigCPtr;
  
  public TdkThemeGroupGID(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.TdkThemeGroupGID_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeGroupGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeGroupGID.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through this class's native destructor after clearing the inherited ownership flag, then
   * lets the base class clear its own handle.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkThemeGroupGID(swigCPtr);
      }
      swigCPtr=0;
    }
    super.delete();
  }

  public TdkThemeGroupGID(String name, int viewId, int id) {
    this(coreJNI.new_TdkThemeGroupGID(name, viewId, id), true);
  }

  public int getViewId() {
  	return coreJNI.TdkThemeGroupGID_getViewId(swigCPtr, this);
  }

  public static TdkThemeGroupGID dynamic_cast(TdkViewNodeGID several) {
    long cPtr = coreJNI.TdkThemeGroupGID_dynamic_cast(TdkViewNodeGID.getCPtr(several), several);
    // The result does not own the node: deleting it never frees the identifier it views.
    return (cPtr == 0) ? null : new TdkThemeGroupGID(cPtr, false);
  }
}
