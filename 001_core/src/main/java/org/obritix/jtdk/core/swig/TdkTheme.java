/*
 * Wraps a native theme behind a Java handle: each method forwards to coreJNI with the derived
 * pointer swigCPtr and this, while the TdkViewNode superclass holds the upcast base pointer.
 * Getters that return native objects, such as legends, attribute tables and raster masks, build
 * wrappers that do not own them, and they return null when the native pointer is 0. delete() frees
 * the native theme only while this wrapper owns it, clears the pointer, then lets the superclass
 * run its own clean-up. finalize() takes the same path, so calls made after delete() pass pointer
 * 0.
 */
package org.obritix.jtdk.core.swig;

import com.vividsolutions.jts.geom.Envelope;

import org.apache.log4j.Logger;

/**
 * Handle over a native theme, a view node that shows one layer.
 */
public class TdkTheme extends TdkViewNode {
  /**
   * Pointer to the native theme as its derived type; it is 0 once delete() has run.
   */
  private long swigCPtr;
  
  /**
   * cMemoryOwn decides whether delete() frees the native theme; dynamic_cast passes false.
   */
  public TdkTheme(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast base pointer, and swigCPtr keeps the derived one.
    super(coreJNI.TdkTheme_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Static, so a null wrapper maps to pointer 0, which coreJNI then receives as the argument.
   */
  public static long getCPtr(TdkTheme obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
/* Logger */
static private Logger _logger = Logger.getLogger(TdkTheme.class);
  
  /**
   * Sets the inherited flag: false keeps delete() from freeing the native theme, and true makes
   * delete() free it.
   */
  public void setToFreeNativeTarget(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Clearing the flag before the native delete keeps a second delete() or the finalizer from
        // freeing the same object twice.
        swigCMemOwn = false;
        coreJNI.delete_TdkTheme(swigCPtr);
      }
      // The pointer is reset even when the theme is not owned, so later calls pass 0.
      swigCPtr=0;
    }
    // Runs the superclass clean-up for the base pointer after the derived pointer is dropped.
    super.delete();
  }

  public Envelope getBoundingBox() {
    // Passing this along with the pointer keeps the wrapper reachable, and so not finalized,
    // during the native call; every method here does the same.
    return coreJNI.TdkTheme_getBoundingBox(swigCPtr, this);
  }

  public void setTipTable(String table) {
    coreJNI.TdkTheme_setTipTable(swigCPtr, this, table);
  }

  public String getTipTable() {
    return coreJNI.TdkTheme_getTipTable(swigCPtr, this);
  }

  public void setTipField(String field) {
    coreJNI.TdkTheme_setTipField(swigCPtr, this, field);
  }

  public String getTipField() {
    return coreJNI.TdkTheme_getTipField(swigCPtr, this);
  }

  public double getMinScale() {
    return coreJNI.TdkTheme_getMinScale(swigCPtr, this);
  }

  public void setMinScale(double scale) {
    coreJNI.TdkTheme_setMinScale(swigCPtr, this, scale);
  }

  public double getMaxScale() {
    return coreJNI.TdkTheme_getMaxScale(swigCPtr, this);
  }

  public void setMaxScale(double scale) {
    coreJNI.TdkTheme_setMaxScale(swigCPtr, this, scale);
  }

  public double getReferenceScale() {
    return coreJNI.TdkTheme_getReferenceScale(swigCPtr, this);
  }

  public void setReferenceScale(double scale) {
    coreJNI.TdkTheme_setReferenceScale(swigCPtr, this, scale);
  }

  /**
   * The legends stay held by the theme, so the returned wrapper does not own them.
   */
  public TeLegendEntryVector getLegends() {
    long cPtr = coreJNI.TdkTheme_getLegends(swigCPtr, this);
    return (cPtr == 0) ? null : new TeLegendEntryVector(cPtr, false);
  }

  public TeLegendEntry getDefaultLegend() {
    long cPtr = coreJNI.TdkTheme_getDefaultLegend(swigCPtr, this);
    // Wrapped with ownership false, as the legends are; the result is null when the native side
    // returns pointer 0.
    return (cPtr == 0) ? null : new TeLegendEntry(cPtr, false);
  }

  public int getLayerId() {
    return coreJNI.TdkTheme_getLayerId(swigCPtr, this);
  }

  public String getThematicAttributeTableName() {
    return coreJNI.TdkTheme_getThematicAttributeTableName(swigCPtr, this);
  }

  public String getThematicAttributeFieldName() {
    return coreJNI.TdkTheme_getThematicAttributeFieldName(swigCPtr, this);
  }

  /**
   * A TeGeomRep bitmask of the representations shown.
   */
  public int getVisibleRepresentation() {
    return coreJNI.TdkTheme_getVisibleRepresentation(swigCPtr, this);
  }

  public TeAttrTableVector getAttributeTableVector() {
    long cPtr = coreJNI.TdkTheme_getAttributeTableVector(swigCPtr, this);
    return (cPtr == 0) ? null : new TeAttrTableVector(cPtr, false);
  }

  public TeGroupingMode getGroupingMode() {
    // The native int is mapped to its TeGroupingMode constant by value.
    return TeGroupingMode.swigToEnum(coreJNI.TdkTheme_getGroupingMode(swigCPtr, this));
  }

  public boolean hasRaster() {
    return coreJNI.TdkTheme_hasRaster(swigCPtr, this);
  }

  public TeLegendEntry getQueryLegend() {
    long cPtr = coreJNI.TdkTheme_getQueryLegend(swigCPtr, this);
    return (cPtr == 0) ? null : new TeLegendEntry(cPtr, false);
  }

  public boolean isVisible() {
    return coreJNI.TdkTheme_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean visible) {
    coreJNI.TdkTheme_setVisible(swigCPtr, this, visible);
  }

  /**
   * The int is the slot of the mask; getRasterMask reads it back by the same slot.
   */
  public void setRasterMask(int slot, TdkRasterMask mask) {
    // A null mask is passed as pointer 0 through getCPtr.
    coreJNI.TdkTheme_setRasterMask(swigCPtr, this, slot, TdkRasterMask.getCPtr(mask), mask);
  }

  public TdkRasterMask getRasterMask(int slot) {
    long cPtr = coreJNI.TdkTheme_getRasterMask(swigCPtr, this, slot);
    // The returned mask is wrapped without ownership, so it stays with the theme.
    return (cPtr == 0) ? null : new TdkRasterMask(cPtr, false);
  }

  public double getBoxExtension() {
    return coreJNI.TdkTheme_getBoxExtension(swigCPtr, this);
  }

  public void setBoxExtension(double extension) {
    coreJNI.TdkTheme_setBoxExtension(swigCPtr, this, extension);
  }

  public static TdkTheme dynamic_cast(TdkViewNode node) {
    long cPtr = coreJNI.TdkTheme_dynamic_cast(TdkViewNode.getCPtr(node), node);
    // Returns null when the node is not a theme. A non-null result does not own the native object.
    return (cPtr == 0) ? null : new TdkTheme(cPtr, false);
  }
}
