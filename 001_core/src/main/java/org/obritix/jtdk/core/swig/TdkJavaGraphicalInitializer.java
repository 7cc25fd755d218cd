/*
 * Wraps a native graphical initializer that produces a graphical service and a canvas factory,
 * layered over TdkAbstractGraphicalInitializer. The constructor gives the base class an upcast
 * address and keeps the derived address itself. Both create methods return non-owning wrappers, or
 * null when the native call yields 0.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkJavaGraphicalInitializer extends TdkAbstractGraphicalInitializer {
  /**
   * Derived-class address, kept apart from the upcast address held by the base class.
   */
  private long swigCPtr;

  public TdkJavaGraphicalInitializer(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.TdkJavaGraphicalInitializer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkJavaGraphicalInitializer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkJavaGraphicalInitializer.class);
  /**
   * Sets the ownership flag inherited from the base class, since this class declares no flag of
   * its own.
   */
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the object through the derived delete entry when owned, then calls super.delete() with
   * the inherited flag already false, so the base sees the object as not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkJavaGraphicalInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TdkJavaGraphicalInitializer() {
    this(coreJNI.new_TdkJavaGraphicalInitializer(), true);
  }

  /**
   * The result is not owned, so deleting the returned wrapper frees nothing.
   */
  public SWIGTYPE_p_TdkAbstractGraphicalService createGraphicalService() {
    long cPtr = coreJNI.TdkJavaGraphicalInitializer_createGraphicalService(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractGraphicalService(cPtr, false);
  }

  public SWIGTYPE_p_TdkAbstractCanvasFactory createCanvasFactory() {
    long cPtr = coreJNI.TdkJavaGraphicalInitializer_createCanvasFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractCanvasFactory(cPtr, false);
  }

}
