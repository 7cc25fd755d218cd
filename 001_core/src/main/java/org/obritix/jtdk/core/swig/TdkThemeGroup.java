package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Envelope;

import org.apache.log4j.Logger;

/**
 * Handle over a native theme group, a view node that holds other nodes.
 */
public class TdkThemeGroup extends TdkViewNode {
  private long swigCPtr;
  
  public TdkThemeGroup(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast base pointer, and swigCPtr keeps the derived one.
    super(coreJNI.TdkThemeGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkThemeGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkThemeGroup.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The derived native object is freed first and swigCMemOwn is cleared before super.delete()
   * runs.
   */
  public synchronized void delete() {
    // The derived native object is freed before TdkViewNode.delete() runs, and that call sees the
    // ownership flag already cleared.
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkThemeGroup(swigCPtr);
      }
      swigCPtr=0;
    }
    super.delete();
  }

  /**
   * A new group with the given name, in the given view; the persistence service inserts it.
   */
  public TdkThemeGroup(String name, TdkViewGID viewGID) {
    // This wrapper owns the new group. A null viewGID is sent as pointer 0.
    this(coreJNI.new_TdkThemeGroup__SWIG_1(name, TdkViewGID.getCPtr(viewGID), viewGID), true);
  }

  /**
   * Moves one of the group's nodes to the given position among the others.
   */
  public void moveNodeTo(TdkViewNodeGID id, int idx) {
    // A null id is sent as pointer 0. idx is the target position among the group's nodes.
    coreJNI.TdkThemeGroup_moveNodeTo(swigCPtr, this, TdkViewNodeGID.getCPtr(id), id, idx);
  }

  public TdkViewNodeGIDVector getViewNodeIdVector() {
    // As in TdkView, the returned vector wrapper owns its native object.
    return new TdkViewNodeGIDVector(coreJNI.TdkThemeGroup_getViewNodeIdVector(swigCPtr, this), true);
  }

  /**
   * The box is expressed in the projection passed in.
   */
  public Envelope getBoundingBox(TeProjection proj) {
    // A null proj is sent as pointer 0.
    return coreJNI.TdkThemeGroup_getBoundingBox(swigCPtr, this, TeProjection.getCPtr(proj), proj);
  }

  /**
   * A null node is sent to the cast as pointer 0.
   */
  public static TdkThemeGroup dynamic_cast(TdkViewNode node) {
    long cPtr = coreJNI.TdkThemeGroup_dynamic_cast(TdkViewNode.getCPtr(node), node);
    // Returns null when the node is not a group. A non-null result does not own the native object.
    return (cPtr == 0) ? null : new TdkThemeGroup(cPtr, false);
  }
}
