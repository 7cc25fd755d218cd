package org.obritix.jtdk.core.graphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;
import org.obritix.jtdk.core.swig.TeProjection;

/**
 * This class is a connection between a java.awt.Canvas and a native framebuffer
 * (a TeWin type object in TerraLib), so the main objective of this class is to
 * allow drawing inside java.awt.Canvas objects.
 *   
 *
 */
@SuppressWarnings("serial")
public abstract class TdkNativeCanvas extends Canvas {
    
    /**
     * Shared by all canvas instances.
     */
    private static Logger _logger = Logger.getLogger(TdkNativeCanvas.class);
    
    // *************************************** Native methods
        
    /**
     * Connect this java.awt.Canvas to a native TeWin object and
     * return the pointer to this object
     * @return Pointer to a TeWin native object
     */
    protected native long connect();
    
    /**
     * Disconnect the java.awt.Canvas to its native TeWin counterpart,
     * deleting it
     * @param cPointer  Pointer to a native TdkNativeCanvas
     */
    private native void disconnect(long cPointer);
    
    /**
     * Connection between this java.awt.Canvas and a TeWin counterpart
     */
    protected long _cPointer = 0;
    
    /**
     * Key to avoid loading the "jawt" library more than once
     */
    private static boolean _jawtLoaded = false;
    
    /**
     * Returns the internal c pointer of this class 
     * @return Pointer to a native TeWin object
     */
    protected long getNativeCanvasCPtr() {
    	return _cPointer;
    }
    
    /**
     * Load the necessary native library and makes the native
     * binding between this canavs and a native object                                              
     * @return true if the binding to the native object was done
     */
    public boolean bindToNativeObject() {
    	// The static flag is not synchronized, so two threads binding at once may both load the
    	// library; loadLibrary tolerates a repeat load.
    	if (!_jawtLoaded) {
    		System.loadLibrary("jawt");
    		_jawtLoaded = true;
    	}
    	// A zero pointer from connect means binding failed, which the next line reports.
    	_cPointer = connect();
    	return isConnectedToNativeCanvas();
    }
    
    /**
     * Returns true if this object is connect to a TeWin counterpart
     * @return true if this object is connect to a TeWin 
     */
    public boolean isConnectedToNativeCanvas() {
    	// Zero is the only value treated as "not connected"; disconnect resets to it.
    	return (_cPointer != 0);
    }
    
   
    @Override
    protected void finalize() throws Throwable {
    	// Releases the native TeWin when the canvas is collected, even if disconnect was already
    	// called, in which case a zero pointer is passed.
    	disconnect();
    }
    
    /**
     * Redraws this canvas
     * @param cPointer  Pointer to a native TdkNativeCanvas
     */
    protected native void nativeRefresh(long cPointer);
    
    /**
     * Redraws this canvas
     */
    protected void refresh() {
    	// Every wrapper below passes the current pointer unchecked, so calling them before binding
    	// hands zero to native code.
    	nativeRefresh(_cPointer);
    }
    
    
    // ############################ Wrapped methods
    
    
    /**
     * Disconnect the java.awt.Canvas to its native TeWin counterpart,
     * deleting it
     */
    protected void disconnect() {
    	// The pointer is cleared after release so later calls see the canvas as unconnected.
    	disconnect(_cPointer);
    	_cPointer = 0;
    }
    
    
    /**
     * Resizes the native counterpart of this canvas
     * @param cPointer native pointer
     */
    protected native void nativeResize(long cPointer, double x1, double y1, double x2, double y2);
	
    
    /**
     * Set the window of this OpenGL raster framework when in virtual mode
     * @param cPointer native pointer
     * @param x1 minimum x coordinate of the window in world coordinates
     * @param y1 minimum y coordinate of the window in world coordinates
     * @param x2 maximum x coordinate of the window in world coordinates
     * @param y2 maximum y coordinate of the window in world coordinates
     */
    protected native void nativeSetWindow(long cPointer, double x1, double y1, double x2, double y2);
    
    
    /**
     * Set the view port of this OpenGL raster framework when in virtual mode
     * @param cPointer raster frame work native pointer
     * @param x1 minimum x coordinate of the viewport
     * @param y1 minimum y coordinate of the viewport
     * @param x2 maximum x coordinate of the viewport
     * @param y2 maximum y coordinate of the viewport
     */
    protected native void nativeSetViewPort(long cPointer, double x1, double y1, double x2, double y2);
    
    /**
     * Set the background color for the OpenGL window
     * @param cPointer native pointer
     * @param r red color compound
     * @param g green color compound
     * @param b blue color compound
     */
    protected native void nativeSetBackground(long cPointer, int r, int g, int b);
    
    /**
     * Get the image from the current java.awt.Canvas
     * @param cPointer native pointer
     */    
    protected native BufferedImage nativeGetImage(long cPointer);
    
    
   // **************************************************************
   // ************************* Wrapped methods *****************************
   // **************************************************************
    
    /**
     * Set the background color for the window
     * @param c background color
     */
    @Override
    public void setBackground(Color c){
    	// Before binding only the AWT background is set; the native colour is not applied later by
    	// bindToNativeObject.
    	if (_cPointer != 0) {
    		nativeSetBackground(_cPointer, c.getRed(), c.getGreen(), c.getBlue());
    	}
    	// Always called, so the AWT side keeps the colour whether or not a native canvas exists.
    	super.setBackground(c);
    }
    
    /**
     * Clears the window, painting it with the background color
     * @param cPointer  Pointer to a native TdkNativeCanvas
     */
    protected native void nativeClear(long cPointer);
    
    protected native double nativeGetScale(long cPointer );
    
    /**
     * @return window scale
     */
    public double getScale(){
    	// Scale comes from the native window; meaningful only once connected.
    	return nativeGetScale(_cPointer);
    }
    
    native void nativeSetViewProjection(long cPointer, TeProjection projection);
    
	public void setViewProjection(TeProjection projection)
	{
		nativeSetViewProjection(_cPointer, projection);
	}
	
	native boolean nativeHandleChanged(long cPointer);
	
	public boolean handleChanged() {
		return nativeHandleChanged(_cPointer);
	}
	
	native boolean nativeUsingOpenGL(long cPtr);
	
	public boolean usingOpenGL() {
		return nativeUsingOpenGL(_cPointer);
	}
	
	/**
	 * Puts an image on this java.awt.Canvas, when in DirectDraw mode.
	 * If the size of the image is smaller than the size of the canvas, 
	 * then the image will be put in the left bottom corner of the canvas.
	 */
	protected native void nativePutImage(long cPointer, BufferedImage image);
	public void putImage(BufferedImage image){
		nativePutImage(_cPointer, image);
	}
	
	
	protected native void nativeCopyBackToFrontBuffer(long cPointer);
	
	/**
	 * Copy the content of the BackBuffer to the FrontBuffer, showing it in
	 * the associated component (an java.awt.Canvas usually). This works only if
	 * the mode is DirectDraw.
	 */
	public void copyBackToFrontBuffer(){
		nativeCopyBackToFrontBuffer(_cPointer);
	}
    
}
