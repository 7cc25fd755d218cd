/*
 * Wraps a native view: a named, projected container of ordered view nodes whose bounding boxes are
 * exchanged as JTS Envelope objects. Nodes are inserted, moved and removed by position or
 * identifier, and removeNode returns the most specific wrapper it can find. Ownership differs by
 * result: the node id list and the projection come back owned, while the target and removed nodes
 * come back unowned.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Envelope;

import org.apache.log4j.Logger;

public class TdkView {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  

  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkView.class);
  
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkView(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  /**
   * Wraps an existing native target and passes delTarget to native code unchanged; the new native
   * view itself is owned by this wrapper.
   */
  protected TdkView(SWIGTYPE_p_TdkView target, boolean delTarget) {
    this(coreJNI.new_TdkView__SWIG_0(SWIGTYPE_p_TdkView.getCPtr(target), delTarget), true);
  }

  public TdkView(String name, TeProjection proj) {
    this(coreJNI.new_TdkView__SWIG_1(name, TeProjection.getCPtr(proj), proj), true);
  }

  public SWIGTYPE_p_TdkView getTarget() {
    long cPtr = coreJNI.TdkView_getTarget(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkView(cPtr, false);
  }

  public String getName() {
    return coreJNI.TdkView_getName(swigCPtr, this);
  }

  public void setName(String name) {
    coreJNI.TdkView_setName(swigCPtr, this, name);
  }

  public int getId() {
    return coreJNI.TdkView_getId(swigCPtr, this);
  }

  public TdkViewNodeGIDVector getViewNodeIdVector() {
    // Ownership is true, so each call returns a new wrapper that the caller frees with delete() or
    // leaves to finalization.
    return new TdkViewNodeGIDVector(coreJNI.TdkView_getViewNodeIdVector(swigCPtr, this), true);
  }

  public TeProjection getProjection() {
    long cPtr = coreJNI.TdkView_getProjection(swigCPtr, this);
    // Unlike getTarget, the returned projection wrapper is marked as owning its native object.
    return (cPtr == 0) ? null : new TeProjection(cPtr, true);
  }

  public void setProjection(TeProjection proj) {
    coreJNI.TdkView_setProjection(swigCPtr, this, TeProjection.getCPtr(proj), proj);
  }

  public void moveNodeTo(TdkViewNodeGID id, int idx) {
    coreJNI.TdkView_moveNodeTo(swigCPtr, this, TdkViewNodeGID.getCPtr(id), id, idx);
  }

  public void insertNode(TdkViewNode node, int idx) {
    coreJNI.TdkView_insertNode(swigCPtr, this, TdkViewNode.getCPtr(node), node, idx);
  }

  public TdkViewNode removeNode(TdkViewNodeGID id) {
    long cPtr = coreJNI.TdkView_removeNode(swigCPtr, this, TdkViewNodeGID.getCPtr(id), id);
    // The raw node is first wrapped without ownership and then tried as TdkTheme and as
    // TdkThemeGroup, in that order. The first non-null cast is returned; otherwise the plain
    // TdkViewNode wrapper comes back.
    TdkViewNode aux = (cPtr == 0) ? null : new TdkViewNode(cPtr, false);
    TdkViewNode ret = null;
    if ((ret = TdkTheme.dynamic_cast(aux)) != null)
      return ret;
    else if ((ret = TdkThemeGroup.dynamic_cast(aux)) != null)
      return ret;
    else
      return aux;
  }

  public Envelope getCurrentBoundingBox() {
    // The Envelope comes straight from the native call, with no handle wrapping.
    return coreJNI.TdkView_getCurrentBoundingBox(swigCPtr, this);
      
  }

  public Envelope getVisibleBoundingBox() {
    return coreJNI.TdkView_getVisibleBoundingBox(swigCPtr, this);
      
  }

  public Envelope getBoundingBox() {
    return coreJNI.TdkView_getBoundingBox(swigCPtr, this);
      
  }

  public void setCurrentBoundingBox(Envelope box) {
    coreJNI.TdkView_setCurrentBoundingBox(swigCPtr, this, box);
  }

  
  


}
