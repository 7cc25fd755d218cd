package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * Java handle over a native attribute table.
 */
public class TeTable {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TeTable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TeTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TeTable.class);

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
        terralibJNI.delete_TeTable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return terralibJNI.TeTable_getName(swigCPtr, this);
  }

  /**
   * The list is the table's own, so the returned wrapper does not free it.
   */
  public TeAttributeList attributeList() {
    long cPtr = terralibJNI.TeTable_attributeList(swigCPtr, this);
    // The list is valid only while the table exists. A pointer of 0 gives null.
    return (cPtr == 0) ? null : new TeAttributeList(cPtr, false);
  }

  /**
   * Fills names with the attribute names; they are meaningful only when true is returned.
   */
  public boolean attributeNames(StringVector names) {
    // A null names is sent as pointer 0.
    return terralibJNI.TeTable_attributeNames(swigCPtr, this, StringVector.getCPtr(names), names);
  }
}
