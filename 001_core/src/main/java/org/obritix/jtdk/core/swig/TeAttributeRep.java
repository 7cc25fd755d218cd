/*
 * Wraps a native column description (name, data type, sizes, flags and default value), each part
 * read and written through terralibJNI with this object's address. TeAttribute exposes it as rep_
 * and hands it back without ownership, while the constructors here create owned instances.
 * Deletion follows the same flag and address rules as the other wrappers in this package.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeAttributeRep {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TeAttributeRep(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TeAttributeRep obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeAttributeRep.class);

  public void setToFreeNativeTarget(boolean target) {
      swigCMemOwn = target;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if owned, then zeroes the address so repeated calls or a later
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        terralibJNI.delete_TeAttributeRep(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName_(String value) {
    terralibJNI.TeAttributeRep_name__set(swigCPtr, this, value);
  }

  public String getName_() {
    return terralibJNI.TeAttributeRep_name__get(swigCPtr, this);
  }

  public void setType_(TeAttributeDataType value) {
    // value must not be null; its declaration-order code is sent, e.g. TeREAL sends 1.
    terralibJNI.TeAttributeRep_type__set(swigCPtr, this, value.swigValue());
  }

  public TeAttributeDataType getType_() {
    // A stored code outside 0 to 21 makes swigToEnum throw IllegalArgumentException.
    return TeAttributeDataType.swigToEnum(terralibJNI.TeAttributeRep_type__get(swigCPtr, this));
  }

  public void setNumChar_(int value) {
    terralibJNI.TeAttributeRep_numChar__set(swigCPtr, this, value);
  }

  public int getNumChar_() {
    return terralibJNI.TeAttributeRep_numChar__get(swigCPtr, this);
  }

  public void setDecimals_(int value) {
    terralibJNI.TeAttributeRep_decimals__set(swigCPtr, this, value);
  }

  public int getDecimals_() {
    return terralibJNI.TeAttributeRep_decimals__get(swigCPtr, this);
  }

  public void setIsPrimaryKey_(boolean value) {
    terralibJNI.TeAttributeRep_isPrimaryKey__set(swigCPtr, this, value);
  }

  public boolean getIsPrimaryKey_() {
    return terralibJNI.TeAttributeRep_isPrimaryKey__get(swigCPtr, this);
  }

  public void setIsAutoNumber_(boolean value) {
    terralibJNI.TeAttributeRep_isAutoNumber__set(swigCPtr, this, value);
  }

  public boolean getIsAutoNumber_() {
    return terralibJNI.TeAttributeRep_isAutoNumber__get(swigCPtr, this);
  }

  public void setNull_(boolean value) {
    terralibJNI.TeAttributeRep_null__set(swigCPtr, this, value);
  }

  public boolean getNull_() {
    return terralibJNI.TeAttributeRep_null__get(swigCPtr, this);
  }

  public void setDefaultValue_(String value) {
    terralibJNI.TeAttributeRep_defaultValue__set(swigCPtr, this, value);
  }

  public String getDefaultValue_() {
    return terralibJNI.TeAttributeRep_defaultValue__get(swigCPtr, this);
  }

  public TeAttributeRep() {
    this(terralibJNI.new_TeAttributeRep__SWIG_0(), true);
  }

  public TeAttributeRep(String name) {
    this(terralibJNI.new_TeAttributeRep__SWIG_1(name), true);
  }

}
