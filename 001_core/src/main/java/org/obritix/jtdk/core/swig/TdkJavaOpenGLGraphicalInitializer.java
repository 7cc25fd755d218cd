/*
 * Wraps a native OpenGL-flavoured graphical initializer, built from a path string, that produces a
 * graphical service and a canvas factory. The constructor gives TdkAbstractGraphicalInitializer an
 * upcast address and keeps the derived address for its own calls. Both create methods return
 * non-owning wrappers, or null when the native side returns 0.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TdkJavaOpenGLGraphicalInitializer extends TdkAbstractGraphicalInitializer {
  /**
   * Derived-class address, used for every call made by this class; the base class holds the upcast
   * one.
   */
  private long swigCPtr;

  public TdkJavaOpenGLGraphicalInitializer(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.TdkJavaOpenGLGraphicalInitializer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkJavaOpenGLGraphicalInitializer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static Logger _logger = Logger.getLogger(TdkJavaOpenGLGraphicalInitializer.class);
  public void setToFreeNativeTarget(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the object through the derived delete entry, then runs super.delete() after clearing
   * the shared flag, so the base sees the object as not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkJavaOpenGLGraphicalInitializer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passes path unchanged to the native constructor; this wrapper owns the new object.
   */
  public TdkJavaOpenGLGraphicalInitializer(java.lang.String path) {
    this(coreJNI.new_TdkJavaOpenGLGraphicalInitializer(path), true);
  }

  public SWIGTYPE_p_TdkAbstractGraphicalService createGraphicalService() {
    long cPtr = coreJNI.TdkJavaOpenGLGraphicalInitializer_createGraphicalService(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractGraphicalService(cPtr, false);
  }

  /**
   * Like createGraphicalService, returns a wrapper that frees nothing on delete, or null for a 0
   * address.
   */
  public SWIGTYPE_p_TdkAbstractCanvasFactory createCanvasFactory() {
    long cPtr = coreJNI.TdkJavaOpenGLGraphicalInitializer_createCanvasFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkAbstractCanvasFactory(cPtr, false);
  }

}
