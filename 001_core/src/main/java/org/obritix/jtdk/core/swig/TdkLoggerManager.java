/*
 * Static methods forward logging setup and shutdown to coreJNI: a default setup, one from a given
 * config source, and ones from a properties file or an XML file name. Instances only hold a native
 * pointer and an ownership flag. Their delete() frees the native object once, when the instance
 * owns it.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * TdkLoggerManager is responsible for initializing application
 * log system. <br>
 * You can call the initialize() static methods to initialize your own
 * logging mechanism.
 */
public class TdkLoggerManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TdkLoggerManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TdkLoggerManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

    private static Logger _logger = Logger.getLogger(TdkLoggerManager.class);

    public void setToFreeNativeTarget(boolean freeable) {
        this.swigCMemOwn = freeable;
    }

    protected void finalize() {
        delete();
    }

  /**
   * There is no base class to chain to, so this delete releases only this pointer; ownership is
   * cleared first so a repeat call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkLoggerManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void initialize() {
    coreJNI.TdkLoggerManager_initialize__SWIG_0();
  }

  /**
   * configSource is passed to the native side as is, with no check in Java.
   */
  public static void initialize(String configSource) {
    coreJNI.TdkLoggerManager_initialize__SWIG_1(configSource);
  }

  public static void initializeFromProperties(String fileName) {
    coreJNI.TdkLoggerManager_initializeFromProperties(fileName);
  }

  public static void initializeFromXml(String fileName) {
    coreJNI.TdkLoggerManager_initializeFromXml(fileName);
  }

  public static void shutdown() {
    coreJNI.TdkLoggerManager_shutdown();
  }

  public TdkLoggerManager() {
    // The new native manager is owned by this instance and is freed by delete() or finalization.
    this(coreJNI.new_TdkLoggerManager(), true);
  }

}
