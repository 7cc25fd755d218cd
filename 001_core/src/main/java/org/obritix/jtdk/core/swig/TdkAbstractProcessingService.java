/*
 * Wraps a native processing-service object so Java callers can run spatial operations on it:
 * picking theme objects with a JTS MultiPolygon, bounding boxes of object sets, converting
 * envelopes and coordinates between projections, azimuth and polygon area. Each operation forwards
 * the stored native address and this wrapper to the matching coreJNI method. Other wrapper
 * arguments are passed as their own addresses through their getCPtr. Lifetime follows the address
 * and the ownership flag: delete() releases the native object at most once, finalize() calls it as
 * a fallback, and no operation should be called once the address is zero.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import org.obritix.jtdk.core.exceptions.TdkException;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.exceptions.TdkNullPointerException;

public class TdkAbstractProcessingService {
  /**
   * Address of the native object; zero means none is attached, either because delete() already ran
   * or because zero was passed in.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; protected so subclasses share the same
   * flag.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Adopts an existing native address; with cMemoryOwn false, delete() will only detach it and
   * never free it.
   */
  public TdkAbstractProcessingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null wrapper to 0, so native code receives a null pointer instead of Java throwing on
   * obj.swigCPtr.
   */
  public static long getCPtr(TdkAbstractProcessingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static org.apache.log4j.Logger _logger = org.apache.log4j.Logger
      .getLogger(TdkAbstractProcessingService.class);

  /**
   * Setting false makes a later delete() only detach the address, and setting true makes delete()
   * free the native object.
   */
  public void setToFreeNativeTarget(boolean targetFree) {
    swigCMemOwn = targetFree;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native free and the address zeroed
   * afterwards, so a second call, or finalize() after an explicit delete(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkAbstractProcessingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  /**
   * Creates a fresh native object that this wrapper owns and will free in delete().
   */
  public TdkAbstractProcessingService() {
    this(coreJNI.new_TdkAbstractProcessingService(), true);
  }

  /**
   * The projection is wrapped without ownership, so deleting it never frees the native projection;
   * a zero address yields null.
   */
  public TeProjection createSimpleLatLongProjection() {
    long cPtr = coreJNI.TdkAbstractProcessingService_createSimpleLatLongProjection(swigCPtr, this);
    return (cPtr == 0) ? null : new TeProjection(cPtr, false);
  }
  
  /**
   * Null view, theme or set wrappers reach native code as address 0; the checked exceptions
   * declared here are not declared by pickObjectsInCache.
   */
  public void pickObjects(TdkViewGID viewGid, TdkThemeGID themeGid, MultiPolygon polygon, TdkThemeGeographicObjectGIDSet objectSet) throws TdkNullPointerException, TdkInvalidParamValueException, TdkException {
    coreJNI.TdkAbstractProcessingService_pickObjects(swigCPtr, this, TdkViewGID.getCPtr(viewGid), viewGid, TdkThemeGID.getCPtr(themeGid), themeGid, polygon, TdkThemeGeographicObjectGIDSet.getCPtr(objectSet), objectSet);
  }
  
  public void pickObjectsInCache(TdkViewGID viewGid, TdkThemeGID themeGid, MultiPolygon polygon, TdkThemeGeographicObjectGIDSet objectSet) {
    coreJNI.TdkAbstractProcessingService_pickObjectsInCache(swigCPtr, this, TdkViewGID.getCPtr(viewGid), viewGid, TdkThemeGID.getCPtr(themeGid), themeGid, polygon, TdkThemeGeographicObjectGIDSet.getCPtr(objectSet), objectSet);
  }
  
  /**
   * The JTS Envelope is built and returned by the native side from a view-level object set, unlike
   * the theme-level set used for picking.
   */
  public Envelope getObjectsBoundingBox(TdkViewGeographicObjectGIDSet objectSet) throws TdkInvalidParamValueException, TdkException {
    return coreJNI.TdkAbstractProcessingService_getObjectsBoundingBox(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(objectSet), objectSet);
  }
  
  public Envelope getObjectsExtendedBoundingBox(TdkViewGeographicObjectGIDSet objectSet) {
    return coreJNI.TdkAbstractProcessingService_getObjectsExtendedBoundingBox(swigCPtr, this, TdkViewGeographicObjectGIDSet.getCPtr(objectSet), objectSet);
  }
  
  public double calcAzimuth(double x1, double y1, double x2, double y2) {
    return coreJNI.TdkAbstractProcessingService_calcAzimuth(swigCPtr, this, x1, y1, x2, y2);
  }
  
  /**
   * Both projections are passed as native addresses, so a null projection arrives as 0, while the
   * box itself is handed over as a JTS object.
   */
  public Envelope convertBox(Envelope box, TeProjection fromProjection, TeProjection toProjection) {
    return coreJNI.TdkAbstractProcessingService_convertBox(swigCPtr, this, box, TeProjection.getCPtr(fromProjection), fromProjection, TeProjection.getCPtr(toProjection), toProjection);
  }
  
  public Coordinate convertCoord(Coordinate coordinate, TeProjection fromProjection, TeProjection toProjection) {
    return coreJNI.TdkAbstractProcessingService_convertCoord(swigCPtr, this, coordinate, TeProjection.getCPtr(fromProjection), fromProjection, TeProjection.getCPtr(toProjection), toProjection);
  }
  
  public double calculateArea(Polygon polygon) {
    return coreJNI.TdkAbstractProcessingService_calculateArea(swigCPtr, this, polygon);
  }
}
