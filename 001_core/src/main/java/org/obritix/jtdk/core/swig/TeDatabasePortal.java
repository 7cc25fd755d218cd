/*
 * Wraps a native query portal: query sends a statement, fetchRow advances through rows, and the
 * typed getters read values by column index or by column name. Every call forwards the address to
 * terralibJNI; the Java side keeps no row or result state and checks no call order. getFieldsList
 * exposes the column descriptions as a non-owning TeAttributeList.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeDatabasePortal {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TeDatabasePortal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TeDatabasePortal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeDatabasePortal.class);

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
        terralibJNI.delete_TeDatabasePortal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The new portal is always marked as owned; db is passed only by its address via
   * SWIGTYPE_p_TeDatabasePortal.getCPtr, with update forwarded as given.
   */
  public TeDatabasePortal(SWIGTYPE_p_TeDatabasePortal db, boolean update) {
    this(terralibJNI.new_TeDatabasePortal(SWIGTYPE_p_TeDatabasePortal.getCPtr(db), update), true);
  }

  public boolean query(String q) {
    return terralibJNI.TeDatabasePortal_query(swigCPtr, this, q);
  }

  public String getString(int i) {
    return terralibJNI.TeDatabasePortal_getString__SWIG_0(swigCPtr, this, i);
  }

  public String getString(String fname) {
    return terralibJNI.TeDatabasePortal_getString__SWIG_1(swigCPtr, this, fname);
  }

  public double getDouble(int i) {
    return terralibJNI.TeDatabasePortal_getDouble__SWIG_0(swigCPtr, this, i);
  }

  public double getDouble(String fname) {
    return terralibJNI.TeDatabasePortal_getDouble__SWIG_1(swigCPtr, this, fname);
  }

  public int getInt(int i) {
    return terralibJNI.TeDatabasePortal_getInt__SWIG_0(swigCPtr, this, i);
  }

  public int getInt(String fname) {
    return terralibJNI.TeDatabasePortal_getInt__SWIG_1(swigCPtr, this, fname);
  }

  public boolean getBool(String fname) {
    return terralibJNI.TeDatabasePortal_getBool__SWIG_0(swigCPtr, this, fname);
  }

  public boolean getBool(int i) {
    return terralibJNI.TeDatabasePortal_getBool__SWIG_1(swigCPtr, this, i);
  }

  public int getColumnIndex(String name) {
    return terralibJNI.TeDatabasePortal_getColumnIndex(swigCPtr, this, name);
  }

  public String getColumnName(int i) {
    return terralibJNI.TeDatabasePortal_getColumnName(swigCPtr, this, i);
  }

  public boolean fetchRow() {
    return terralibJNI.TeDatabasePortal_fetchRow__SWIG_0(swigCPtr, this);
  }

  public boolean fetchRow(int p) {
    return terralibJNI.TeDatabasePortal_fetchRow__SWIG_1(swigCPtr, this, p);
  }

  public void freeResult() {
    terralibJNI.TeDatabasePortal_freeResult(swigCPtr, this);
  }

  /**
   * Not owned, so deleting the returned list never frees the native field list; each call builds a
   * new wrapper.
   */
  public TeAttributeList getFieldsList() {
    return new TeAttributeList(terralibJNI.TeDatabasePortal_getFieldsList(swigCPtr, this), false);
  }

}
