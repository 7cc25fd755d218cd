/*
 * Wraps a native geographic object behind a long handle and forwards every attribute and geometry
 * call to coreJNI, passing both the handle and this wrapper. Attributes are read and written by
 * name, either as generic strings or as typed string, integer and real values. Geometry travels as
 * JTS MultiPoint, MultiLineString and MultiPolygon objects plus TeTextSet texts. Each instance
 * holds the native address and an ownership flag. delete, reached directly or through finalize,
 * frees the native object only when the flag is set and then zeroes the handle, so later calls
 * pass 0 to the native side.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.model.TeTextSet;

public class TdkGeographicObject {
  /**
   * Native address of the wrapped object; 0 means it was never set or delete has already run.
   */
  private long swigCPtr;
  /**
   * When true, this wrapper must free the native object in delete; it is protected so subclasses
   * can read and change it.
   */
  protected boolean swigCMemOwn;

  public TdkGeographicObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives other wrappers the raw address they pass into native calls; a null wrapper maps to 0.
   */
  public static long getCPtr(TdkGeographicObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkGeographicObject.class);
  /**
   * Moves ownership to or from this wrapper, which decides whether a later delete frees the native
   * object.
   */
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded so that repeated calls, or a finalizer run after an explicit call,
   * free the native object at most once. The flag is cleared before the native delete, and the
   * handle is zeroed whether or not the object was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkGeographicObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a new native object from an existing native pointer and a weakRef flag; this wrapper
   * always owns the result.
   */
  protected TdkGeographicObject(SWIGTYPE_p_TdkGeographicObject tdkgeographicobject, boolean weakRef) {
    this(coreJNI.new_TdkGeographicObject__SWIG_0(SWIGTYPE_p_TdkGeographicObject.getCPtr(tdkgeographicobject), weakRef), true);
  }

  /**
   * Passes gid both as its address and as the Java object; the new native object is owned by this
   * wrapper.
   */
  public TdkGeographicObject(TdkGeographicObjectGID gid) {
    this(coreJNI.new_TdkGeographicObject__SWIG_1(TdkGeographicObjectGID.getCPtr(gid), gid), true);
  }

  public java.lang.String getAttributeValue(java.lang.String attrName) {
    return coreJNI.TdkGeographicObject_getAttributeValue(swigCPtr, this, attrName);
  }

  public void setAttributeValue(java.lang.String attrName, java.lang.String value) {
    coreJNI.TdkGeographicObject_setAttributeValue(swigCPtr, this, attrName, value);
  }

  public java.lang.String getStringAttr(java.lang.String attributeName) {
    return coreJNI.TdkGeographicObject_getStringAttr(swigCPtr, this, attributeName);
  }

  public void setStringAttr(java.lang.String attributeName, java.lang.String value) {
    coreJNI.TdkGeographicObject_setStringAttr(swigCPtr, this, attributeName, value);
  }

  public int getIntegerAttr(java.lang.String attributeName) {
    return coreJNI.TdkGeographicObject_getIntegerAttr(swigCPtr, this, attributeName);
  }

  public void setIntegerAttr(java.lang.String attributeName, int value) {
    coreJNI.TdkGeographicObject_setIntegerAttr(swigCPtr, this, attributeName, value);
  }

  public double getRealAttr(java.lang.String attributeName) {
    return coreJNI.TdkGeographicObject_getRealAttr(swigCPtr, this, attributeName);
  }

  public void setRealAttr(java.lang.String attributeName, double value) {
    coreJNI.TdkGeographicObject_setRealAttr(swigCPtr, this, attributeName, value);
  }

  public Envelope getBoundingBox() {
    return coreJNI.TdkGeographicObject_getBoundingBox(swigCPtr, this);
  }

  public MultiPolygon getPolygons() {
    return coreJNI.TdkGeographicObject_getPolygons(swigCPtr, this);
  }

  public MultiLineString getLines() {
    return coreJNI.TdkGeographicObject_getLines(swigCPtr, this);
  }

  public MultiPoint getPoints() {
    return coreJNI.TdkGeographicObject_getPoints(swigCPtr, this);
  }

  public TeTextSet getTexts() {
    return coreJNI.TdkGeographicObject_getTexts(swigCPtr, this);
  }

  /**
   * The four setGeometries overloads, like the four addGeometries ones, are chosen at compile time
   * by the argument's static type, and each reaches its own native entry. A bare null literal
   * would not compile, because it matches all four overloads.
   */
  public void setGeometries(MultiPoint points) {
    coreJNI.TdkGeographicObject_setGeometries__SWIG_0(swigCPtr, this, points);
  }

  public void setGeometries(MultiLineString lines) {
    coreJNI.TdkGeographicObject_setGeometries__SWIG_1(swigCPtr, this, lines);
  }

  public void setGeometries(MultiPolygon polygons) {
    coreJNI.TdkGeographicObject_setGeometries__SWIG_2(swigCPtr, this, polygons);
  }

  public void setGeometries(TeTextSet texts) {
    coreJNI.TdkGeographicObject_setGeometries__SWIG_3(swigCPtr, this, texts);
  }

  public void addGeometries(MultiPoint points) {
    coreJNI.TdkGeographicObject_addGeometries__SWIG_0(swigCPtr, this, points);
  }

  public void addGeometries(MultiLineString lines) {
    coreJNI.TdkGeographicObject_addGeometries__SWIG_1(swigCPtr, this, lines);
  }

  public void addGeometries(MultiPolygon polygons) {
    coreJNI.TdkGeographicObject_addGeometries__SWIG_2(swigCPtr, this, polygons);
  }

  public void addGeometries(TeTextSet texts) {
    coreJNI.TdkGeographicObject_addGeometries__SWIG_3(swigCPtr, this, texts);
  }

  /**
   * Marks the returned GID as owned, so deleting that TdkGeographicObjectGID frees the native
   * object returned here.
   */
  public TdkGeographicObjectGID getGID() {
    return new TdkGeographicObjectGID(coreJNI.TdkGeographicObject_getGID(swigCPtr, this), true);
  }

  /**
   * The returned wrapper does not own its native object, so deleting it frees nothing; a 0 address
   * becomes null.
   */
  public SWIGTYPE_p_TdkGeographicObject getTarget() {
    long cPtr = coreJNI.TdkGeographicObject_getTarget(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkGeographicObject(cPtr, false);
  }

}
