/*
 * Exposes static calls that open, close or clear native database connections by name. The instance
 * side holds only an address and the ownership flag, and the static methods never use them.
 */
package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

public class TeDBConnectionsPool {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TeDBConnectionsPool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TeDBConnectionsPool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  private static Logger _logger = Logger.getLogger(TeDBConnectionsPool.class);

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
        terralibJNI.delete_TeDBConnectionsPool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The boolean comes straight from the native call; the wrapper adds no checks on dbName.
   */
  public static boolean connectDatabase(String dbName) {
    return terralibJNI.TeDBConnectionsPool_connectDatabase(dbName);
  }

  public static void closeDBConnection(String dbName) {
    terralibJNI.TeDBConnectionsPool_closeDBConnection(dbName);
  }

  public static void clearAllDBConnections() {
    terralibJNI.TeDBConnectionsPool_clearAllDBConnections();
  }

  /**
   * The instance owns its native object, but apart from delete no instance method reads it.
   */
  public TeDBConnectionsPool() {
    this(terralibJNI.new_TeDBConnectionsPool(), true);
  }

}
