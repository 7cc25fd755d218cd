/*
 * Wraps a native layer that has a name, a numeric id, a projection, attribute table names and a
 * geometry representation code, all read through coreJNI. The public constructor builds a new
 * layer from a name and a TeProjection. Results come back with differing ownership: the projection
 * and the table-name list are owned by their new wrappers, while the wrapper from getTarget is
 * not.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkLayer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkLayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkLayer.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native layer at most once and only when owned; the handle is zeroed in either case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a new native layer that this wrapper owns, from an existing native pointer and a
   * weakRef flag.
   */
  protected TdkLayer(SWIGTYPE_p_TdkLayer layer, boolean weakRef) {
    this(coreJNI.new_TdkLayer__SWIG_0(SWIGTYPE_p_TdkLayer.getCPtr(layer), weakRef), true);
  }

  public TdkLayer(java.lang.String name, TeProjection proj) {
    this(coreJNI.new_TdkLayer__SWIG_1(name, TeProjection.getCPtr(proj), proj), true);
  }

  public java.lang.String getName() {
    return coreJNI.TdkLayer_getName(swigCPtr, this);
  }

  public int getId() {
    return coreJNI.TdkLayer_getId(swigCPtr, this);
  }

  /**
   * The returned TeProjection is marked owned, so deleting it frees the native projection returned
   * here; a 0 address becomes null.
   */
  public TeProjection getProjection() {
    long cPtr = coreJNI.TdkLayer_getProjection(swigCPtr, this);
    return (cPtr == 0) ? null : new TeProjection(cPtr, true);
  }

  /**
   * Returns a non-owning wrapper, or null when the native side returns 0.
   */
  public SWIGTYPE_p_TdkLayer getTarget() {
    long cPtr = coreJNI.TdkLayer_getTarget(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkLayer(cPtr, false);
  }

  /**
   * Each call wraps a new owned StringVector, which is freed when that wrapper is deleted.
   */
  public StringVector getAttributeTables() {
    return new StringVector(coreJNI.TdkLayer_getAttributeTables(swigCPtr, this), true);
  }

  public int getGeometryRepresentation() {
    return coreJNI.TdkLayer_getGeometryRepresentation(swigCPtr, this);
  }

}
