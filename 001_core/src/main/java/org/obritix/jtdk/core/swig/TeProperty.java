/*
 * Wraps a native property pointer and handles only its lifetime, with no accessors. delete(),
 * which finalize() also runs, frees the property when owned and then zeroes the pointer.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native property: an attribute and its value as text.
 */
public class TeProperty {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TeProperty(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TeProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TeProperty.class);

  public void setToFreeNativeTarget(boolean target) {
      swigCMemOwn = target;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first, so this wrapper frees the property at most once.
        swigCMemOwn = false;
        terralibJNI.delete_TeProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
