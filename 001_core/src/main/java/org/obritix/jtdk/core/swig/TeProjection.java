package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native projection. Angles it returns are in radians.
 */
public class TeProjection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TeProjection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TeProjection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TeProjection.class);

  /**
   * When target is true, delete() frees the native projection. Only one wrapper should own it.
   */
  public void setToFreeNativeTarget(boolean target) {
      swigCMemOwn = target;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * This class has no superclass, so only this projection is freed. It goes through terralibJNI,
   * not coreJNI. The check makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        terralibJNI.delete_TeProjection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return terralibJNI.TeProjection_getName(swigCPtr, this);
  }

  /**
   * The datum is the projection's own, not a copy, so the returned wrapper does not free it.
   */
  public TeDatum datum() {
    long cPtr = terralibJNI.TeProjection_datum(swigCPtr, this);
    // The datum belongs to the projection and is valid only while the projection exists. A pointer
    // of 0 gives null.
    return (cPtr == 0) ? null : new TeDatum(cPtr, false);
  }

  /**
   * Angles are in radians, so a -45 degree meridian reads back as about -0.7854.
   */
  public double getLongitudeOrigin() {
    return terralibJNI.TeProjection_getLongitudeOrigin(swigCPtr, this);
  }

  public double getLattitudeOrigin() {
    return terralibJNI.TeProjection_getLattitudeOrigin(swigCPtr, this);
  }

  public double getOffsetX() {
    return terralibJNI.TeProjection_getOffsetX(swigCPtr, this);
  }

  public double getOffsetY() {
    return terralibJNI.TeProjection_getOffsetY(swigCPtr, this);
  }

  public double getFirstStandartParalel() {
    return terralibJNI.TeProjection_getFirstStandartParalel(swigCPtr, this);
  }

  public double getSecondStandartParalel() {
    return terralibJNI.TeProjection_getSecondStandartParalel(swigCPtr, this);
  }

  public double getScale() {
    return terralibJNI.TeProjection_getScale(swigCPtr, this);
  }

  /**
   * The params are the projection's own and are changed in place, so the returned wrapper does
   * not free them.
   */
  public TeProjectionParams getParams() {
    long cPtr = terralibJNI.TeProjection_getParams(swigCPtr, this);
    // Changes made through the returned wrapper alter this projection's own params.
    return (cPtr == 0) ? null : new TeProjectionParams(cPtr, false);
  }
}
