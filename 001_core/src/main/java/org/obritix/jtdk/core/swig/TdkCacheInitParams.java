/*
 * Holds cache configuration in a native object: the number of blocks kept in memory, whether a
 * local disk cache is used along with its size and path, and a block factory and request manager.
 * Each getter and setter forwards straight to coreJNI, so the values live only in native memory.
 * validate() returns whatever the native side reports, and the two setDefaultParams methods apply
 * native presets. An instance reaches the cache through TdkCacheManager.init, which receives it by
 * address.
 */
package org.obritix.jtdk.core.swig;

public class TdkCacheInitParams {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TdkCacheInitParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TdkCacheInitParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private static org.apache.log4j.Logger _logger = org.apache.log4j.Logger
      .getLogger(TdkCacheInitParams.class);

  public void setToFreeNativeTarget(boolean targetFree) {
    swigCMemOwn = targetFree;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native parameters only when owned, as for the object returned by
   * TdkCacheManager.getInitParams, and clears the address either way so repeat calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TdkCacheInitParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public TdkCacheInitParams() {
    this(coreJNI.new_TdkCacheInitParams(), true);
  }

  public boolean validate() {
    return coreJNI.TdkCacheInitParams_validate(swigCPtr, this);
  }
  
  public void setMaxBlocksInMemory(int maxBlocks) {
    coreJNI.TdkCacheInitParams_setMaxBlocksInMemory(swigCPtr, this, maxBlocks);
  }

  
  public int getMaxBlocksInMemory() {
    return coreJNI.TdkCacheInitParams_getMaxBlocksInMemory(swigCPtr, this);
  }
  
  public void setUseLocalDisk(boolean useLocalDisk) {
    coreJNI.TdkCacheInitParams_setUseLocalDisk(swigCPtr, this, useLocalDisk);
  }

  
  public boolean getUseLocalDisk() {
    return coreJNI.TdkCacheInitParams_getUseLocalDisk(swigCPtr, this);
  }
  
  public void setDiskCacheSize(int size) {
    coreJNI.TdkCacheInitParams_setDiskCacheSize(swigCPtr, this, size);
  }

  
  public int getDiskCacheSize() {
    return coreJNI.TdkCacheInitParams_getDiskCacheSize(swigCPtr, this);
  }
  
  public void setDiskCachePath(String path) {
    coreJNI.TdkCacheInitParams_setDiskCachePath(swigCPtr, this, path);
  }

  
  public String getDiskCachePath() {
    return coreJNI.TdkCacheInitParams_getDiskCachePath(swigCPtr, this);
  }
  
  /**
   * A null factory is sent as address 0.
   */
  public void setBlockFactory(SWIGTYPE_p_TdkCacheBlockFactory factory) {
    coreJNI.TdkCacheInitParams_setBlockFactory(swigCPtr, this, SWIGTYPE_p_TdkCacheBlockFactory.getCPtr(factory));
  }

  
  /**
   * The factory comes back as a non-owning wrapper, so deleting it leaves the native factory
   * alive; a zero address yields null.
   */
  public SWIGTYPE_p_TdkCacheBlockFactory getBlockFactory() {
    long cPtr = coreJNI.TdkCacheInitParams_getBlockFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkCacheBlockFactory(cPtr, false);
  }
  
  /**
   * A null manager is sent as address 0, and getRequestManager below wraps its result without
   * ownership in the same way.
   */
  public void setRequestManager(SWIGTYPE_p_TdkCacheRequestManager manager) {
    coreJNI.TdkCacheInitParams_setRequestManager(swigCPtr, this, SWIGTYPE_p_TdkCacheRequestManager.getCPtr(manager));
  }

  
  public SWIGTYPE_p_TdkCacheRequestManager getRequestManager() {
    long cPtr = coreJNI.TdkCacheInitParams_getRequestManager(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_TdkCacheRequestManager(cPtr, false);
  }
  
  public void setDefaultParamsOpenGL() {
    coreJNI.TdkCacheInitParams_setDefaultParamsOpenGL(swigCPtr, this);
  }
  
  public void setDefaultParamsTerralib() {
    coreJNI.TdkCacheInitParams_setDefaultParamsTerralib(swigCPtr, this);
  }
}
