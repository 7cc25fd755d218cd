/*
 * Exposes each projection parameter as a setter, and most of them as a getter, that write or read
 * the native struct field through terralibJNI. Objects made by the no-argument constructor own
 * their native params. TeProjectionFactory.make takes a filled instance to build a projection.
 * delete() frees the struct only while it is owned and then zeroes the pointer, and finalize()
 * runs it too.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over the native parameters of a projection: name, datum, origin, offsets, standard
 * parallels, units, scale and hemisphere. Angles are in radians.
 */
public class TeProjectionParams {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, the wrapper is a view that delete() does not free.
   */
  public TeProjectionParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TeProjectionParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TeProjectionParams.class);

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
        // The flag is cleared before the native delete, so a second call or the finalizer does not
        // free the struct again.
        swigCMemOwn = false;
        terralibJNI.delete_TeProjectionParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    terralibJNI.TeProjectionParams_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return terralibJNI.TeProjectionParams_name_get(swigCPtr, this);
  }

  public void setDatum(TeDatum value) {
    // Sends the datum's pointer together with the datum itself; a null datum becomes pointer 0.
    terralibJNI.TeProjectionParams_datum_set(swigCPtr, this, TeDatum.getCPtr(value), value);
  }

  /**
   * The datum is owned by these params, so the returned wrapper does not free it.
   */
  public TeDatum getDatum() {
    long cPtr = terralibJNI.TeProjectionParams_datum_get(swigCPtr, this);
    // A 0 pointer means no datum and gives null.
    return (cPtr == 0) ? null : new TeDatum(cPtr, false);
  }

  /**
   * The value is in radians: the tests pass Math.toRadians(-45), about -0.785.
   */
  public void setLon0(double value) {
    terralibJNI.TeProjectionParams_lon0_set(swigCPtr, this, value);
  }

  public double getLon0() {
    return terralibJNI.TeProjectionParams_lon0_get(swigCPtr, this);
  }

  public void setLat0(double value) {
    terralibJNI.TeProjectionParams_lat0_set(swigCPtr, this, value);
  }

  public double getLat0() {
    return terralibJNI.TeProjectionParams_lat0_get(swigCPtr, this);
  }

  /**
   * The UTM set-up in the tests uses 500000 here and 10000000 for offy.
   */
  public void setOffx(double value) {
    terralibJNI.TeProjectionParams_offx_set(swigCPtr, this, value);
  }

  public double getOffx() {
    return terralibJNI.TeProjectionParams_offx_get(swigCPtr, this);
  }

  public void setOffy(double value) {
    terralibJNI.TeProjectionParams_offy_set(swigCPtr, this, value);
  }

  public double getOffy() {
    return terralibJNI.TeProjectionParams_offy_get(swigCPtr, this);
  }

  public void setStlat1(double value) {
    terralibJNI.TeProjectionParams_stlat1_set(swigCPtr, this, value);
  }

  public double getStlat1() {
    return terralibJNI.TeProjectionParams_stlat1_get(swigCPtr, this);
  }

  public void setStlat2(double value) {
    terralibJNI.TeProjectionParams_stlat2_set(swigCPtr, this, value);
  }

  public double getStlat2() {
    return terralibJNI.TeProjectionParams_stlat2_get(swigCPtr, this);
  }

  public void setUnits(String value) {
    terralibJNI.TeProjectionParams_units_set(swigCPtr, this, value);
  }

  public void setScale(double value) {
    terralibJNI.TeProjectionParams_scale_set(swigCPtr, this, value);
  }

  public double getScale() {
    return terralibJNI.TeProjectionParams_scale_get(swigCPtr, this);
  }

  public void setHemisphere(TeHemisphere value) {
    // value.swigValue() is sent, so a null hemisphere throws NullPointerException before any
    // native call.
    terralibJNI.TeProjectionParams_hemisphere_set(swigCPtr, this, value.swigValue());
  }

  public TeProjectionParams() {
    // Creates a new native struct that this wrapper owns.
    this(terralibJNI.new_TeProjectionParams(), true);
  }
}
