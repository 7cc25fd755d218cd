/*
 * Wraps a native attribute descriptor at the address in swigCPtr, and each accessor passes that
 * address plus this wrapper to a matching terralibJNI call. The native object is freed only while
 * swigCMemOwn is true, either by an explicit delete or at finalization, and setToFreeNativeTarget
 * moves that duty to or from this wrapper. Nested values come back as non-owning TeAttributeRep or
 * StringVector wrappers, and enum fields cross as ints through swigValue and swigToEnum.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeAttribute {
  /**
   * Native address; 0 means no object or already deleted.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; false for views such as those made by getRep_.
   */
  protected boolean swigCMemOwn;
  
  public TeAttribute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Static so it can accept null; returning 0 lets setters pass 0 for a null argument.
   */
  public static long getCPtr(TeAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeAttribute.class);

  /**
   * Setting false leaves the native object alive when this wrapper is deleted or collected, for
   * cases where other code frees it.
   */
  public void setToFreeNativeTarget(boolean target) {
      swigCMemOwn = target;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address zeroed after, so a second call,
   * or finalization after an explicit delete, does nothing; synchronized so the finalizer and an
   * explicit call cannot both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        terralibJNI.delete_TeAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRep_(TeAttributeRep value) {
    terralibJNI.TeAttribute_rep__set(swigCPtr, this, TeAttributeRep.getCPtr(value), value);
  }

  public TeAttributeRep getRep_() {
    // The wrapper is built without ownership, so deleting it never frees the rep, and an address
    // of 0 gives null instead of a wrapper.
    long cPtr = terralibJNI.TeAttribute_rep__get(swigCPtr, this);
    return (cPtr == 0) ? null : new TeAttributeRep(cPtr, false);
  }

  public void setSemantic_(String value) {
    terralibJNI.TeAttribute_semantic__set(swigCPtr, this, value);
  }

  public String getSemantic_() {
    return terralibJNI.TeAttribute_semantic__get(swigCPtr, this);
  }

  public void setUnit_(String value) {
    terralibJNI.TeAttribute_unit__set(swigCPtr, this, value);
  }

  public String getUnit_() {
    return terralibJNI.TeAttribute_unit__get(swigCPtr, this);
  }

  public void setScale_(TeMeasurementScale value) {
    // A null value throws NullPointerException before any native call.
    terralibJNI.TeAttribute_scale__set(swigCPtr, this, value.swigValue());
  }

  public TeMeasurementScale getScale_() {
    return TeMeasurementScale.swigToEnum(terralibJNI.TeAttribute_scale__get(swigCPtr, this));
  }

  public void setMinValue_(String value) {
    terralibJNI.TeAttribute_minValue__set(swigCPtr, this, value);
  }

  public String getMinValue_() {
    return terralibJNI.TeAttribute_minValue__get(swigCPtr, this);
  }

  public void setMaxValue_(String value) {
    terralibJNI.TeAttribute_maxValue__set(swigCPtr, this, value);
  }

  public String getMaxValue_() {
    return terralibJNI.TeAttribute_maxValue__get(swigCPtr, this);
  }

  public void setValidValueList_(StringVector value) {
    terralibJNI.TeAttribute_validValueList__set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getValidValueList_() {
    // Same rule as getRep_: a non-owning view, or null for address 0.
    long cPtr = terralibJNI.TeAttribute_validValueList__get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setOrigin_(String value) {
    terralibJNI.TeAttribute_origin__set(swigCPtr, this, value);
  }

  public String getOrigin_() {
    return terralibJNI.TeAttribute_origin__get(swigCPtr, this);
  }

  public void setInterval_(String value) {
    terralibJNI.TeAttribute_interval__set(swigCPtr, this, value);
  }

  public String getInterval_() {
    return terralibJNI.TeAttribute_interval__get(swigCPtr, this);
  }

  public void setDateTimeFormat_(String value) {
    terralibJNI.TeAttribute_dateTimeFormat__set(swigCPtr, this, value);
  }

  public String getDateTimeFormat_() {
    return terralibJNI.TeAttribute_dateTimeFormat__get(swigCPtr, this);
  }

  public void setIndicatorAM_(String value) {
    terralibJNI.TeAttribute_indicatorAM__set(swigCPtr, this, value);
  }

  public String getIndicatorAM_() {
    return terralibJNI.TeAttribute_indicatorAM__get(swigCPtr, this);
  }

  public void setIndicatorPM_(String value) {
    terralibJNI.TeAttribute_indicatorPM__set(swigCPtr, this, value);
  }

  public String getIndicatorPM_() {
    return terralibJNI.TeAttribute_indicatorPM__get(swigCPtr, this);
  }

  public void setDateSeparator_(String value) {
    terralibJNI.TeAttribute_dateSeparator__set(swigCPtr, this, value);
  }

  public String getDateSeparator_() {
    return terralibJNI.TeAttribute_dateSeparator__get(swigCPtr, this);
  }

  public void setTimeSeparator_(String value) {
    terralibJNI.TeAttribute_timeSeparator__set(swigCPtr, this, value);
  }

  public String getTimeSeparator_() {
    return terralibJNI.TeAttribute_timeSeparator__get(swigCPtr, this);
  }

  public void setDateChronon_(TeChronon value) {
    // A null value throws NullPointerException; otherwise the declaration-order code is sent, e.g.
    // TeDAY sends 4.
    terralibJNI.TeAttribute_dateChronon__set(swigCPtr, this, value.swigValue());
  }

  public TeChronon getDateChronon_() {
    // TeChronon.swigToEnum throws IllegalArgumentException if the stored int is outside 0 to 15.
    return TeChronon.swigToEnum(terralibJNI.TeAttribute_dateChronon__get(swigCPtr, this));
  }

  public TeAttribute() {
    // Allocates a new native attribute that this wrapper owns and frees on delete or finalization.
    this(terralibJNI.new_TeAttribute(), true);
  }

}
