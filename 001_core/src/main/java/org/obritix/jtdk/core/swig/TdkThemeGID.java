package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Theme identifier built from a database key and a numeric id.
 */
public class TdkThemeGID extends TdkViewNodeGID {
  private long swigCPtr;
  
  public TdkThemeGID(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast base pointer, and swigCPtr keeps the derived one.
    super(coreJNI.TdkThemeGID_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeGID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeGID.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The derived native object is freed first and swigCMemOwn is cleared before super.delete()
   * runs.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkThemeGID(swigCPtr);
      }
      swigCPtr=0;
    }
    super.delete();
  }

  public TdkThemeGID(String dbkey, int id) {
    // This wrapper owns the native id it creates, so delete() or finalize frees it.
    this(coreJNI.new_TdkThemeGID(dbkey, id), true);
  }

  /**
   * A null several is sent to the cast as pointer 0.
   */
  public static TdkThemeGID dynamic_cast(TdkViewNodeGID several) {
    long cPtr = coreJNI.TdkThemeGID_dynamic_cast(TdkViewNodeGID.getCPtr(several), several);
    // Returns null when the native cast fails. A non-null result does not own the native object.
    return (cPtr == 0) ? null : new TdkThemeGID(cPtr, false);
  }
}
