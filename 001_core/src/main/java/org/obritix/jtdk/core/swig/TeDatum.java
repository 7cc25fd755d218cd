/*
 * Wraps a native datum built from a name, a radius, a flattening and three shift values, read and
 * written through terralibJNI with the object's address. The constructors form a ladder from six
 * arguments down to none, each bound to its own native constructor by arity, and every one marks
 * the result as owned. Shift values have both field-style accessors and separate read-only
 * methods, and the text descriptions also come from native calls.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeDatum {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TeDatum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TeDatum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeDatum.class);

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
        swigCMemOwn = false;
        terralibJNI.delete_TeDatum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDx_(double value) {
    terralibJNI.TeDatum_dx__set(swigCPtr, this, value);
  }

  public double getDx_() {
    return terralibJNI.TeDatum_dx__get(swigCPtr, this);
  }

  public void setDy_(double value) {
    terralibJNI.TeDatum_dy__set(swigCPtr, this, value);
  }

  public double getDy_() {
    return terralibJNI.TeDatum_dy__get(swigCPtr, this);
  }

  public void setDz_(double value) {
    terralibJNI.TeDatum_dz__set(swigCPtr, this, value);
  }

  public double getDz_() {
    return terralibJNI.TeDatum_dz__get(swigCPtr, this);
  }

  /**
   * Shorter overloads drop trailing shifts, then flattening and radius; the wrapper itself
   * supplies no values for the omitted arguments.
   */
  public TeDatum(String name, double radius, double flattening, double dx, double dy, double dz) {
    this(terralibJNI.new_TeDatum__SWIG_0(name, radius, flattening, dx, dy, dz), true);
  }

  public TeDatum(String name, double radius, double flattening, double dx, double dy) {
    this(terralibJNI.new_TeDatum__SWIG_1(name, radius, flattening, dx, dy), true);
  }

  public TeDatum(String name, double radius, double flattening, double dx) {
    this(terralibJNI.new_TeDatum__SWIG_2(name, radius, flattening, dx), true);
  }

  public TeDatum(String name, double radius, double flattening) {
    this(terralibJNI.new_TeDatum__SWIG_3(name, radius, flattening), true);
  }

  public TeDatum(String name, double radius) {
    this(terralibJNI.new_TeDatum__SWIG_4(name, radius), true);
  }

  public TeDatum(String pdatumName) {
    this(terralibJNI.new_TeDatum__SWIG_5(pdatumName), true);
  }

  public TeDatum() {
    this(terralibJNI.new_TeDatum__SWIG_6(), true);
  }

  public TeDatum(TeDatum d) {
    // The result owns whatever native object new_TeDatum__SWIG_7 returns for d's address; a null d
    // passes 0.
    this(terralibJNI.new_TeDatum__SWIG_7(getCPtr(d), d), true);
  }

  public String getName() {
    return terralibJNI.TeDatum_getName(swigCPtr, this);
  }

  public void setName(String n) {
    terralibJNI.TeDatum_setName(swigCPtr, this, n);
  }

  public double radius() {
    return terralibJNI.TeDatum_radius__SWIG_0(swigCPtr, this);
  }

  /**
   * Overloaded by arity: no argument reads the radius, one argument writes it; flattening follows
   * the same pattern.
   */
  public void radius(double r) {
    terralibJNI.TeDatum_radius__SWIG_1(swigCPtr, this, r);
  }

  public double flattening() {
    return terralibJNI.TeDatum_flattening__SWIG_0(swigCPtr, this);
  }

  public void flattening(double f) {
    terralibJNI.TeDatum_flattening__SWIG_1(swigCPtr, this, f);
  }

  public double xShift() {
    return terralibJNI.TeDatum_xShift(swigCPtr, this);
  }

  public double yShift() {
    return terralibJNI.TeDatum_yShift(swigCPtr, this);
  }

  public double zShift() {
    return terralibJNI.TeDatum_zShift(swigCPtr, this);
  }

  /**
   * This overloads rather than overrides Object.equals, so equals(Object) and hash-based
   * collections still compare by identity; the comparison itself is native, and a null d passes 0.
   */
  public boolean equals(TeDatum d) {
    return terralibJNI.TeDatum_equals(swigCPtr, this, getCPtr(d), d);
  }

  public String getProj4Description() {
    return terralibJNI.TeDatum_getProj4Description(swigCPtr, this);
  }

  public String getWKTDescription() {
    return terralibJNI.TeDatum_getWKTDescription(swigCPtr, this);
  }

}
