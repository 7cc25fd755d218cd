package org.obritix.jtdk.core.swig;

import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;

/**
 * Different from solid and hatch, a pattern image offers a more flexible and
 * sophisticated filling style.<BR> It is a matrix of colors that internally
 * uses the memory to store its color pixels.<BR> It gives a degree of freedom
 * to the application programmer, that may choose how this matrix should be
 * filled up.<BR> Differently from hatch lines, it does not have an automatic
 * control by the Toolkit, and the application programmer must care about
 * drawing its intricate patterns.<BR> <br><b>Parent: </b><a
 * href='TdkPolygonStyle.html'>TdkPolygonStyle</a> 
 */
public class TdkPolygonStyleImage extends TdkPolygonStyle {
    /**
     * Native address of this object as the subclass type; the superclass keeps the upcast address.
     */
    private long swigCPtr;
    
    public TdkPolygonStyleImage(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the superclass so inherited calls reach the base part of the
        // same native object.
        super(stylesJNI.TdkPolygonStyleImage_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(
            TdkPolygonStyleImage obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

	private static Logger _logger = Logger
			.getLogger(TdkPolygonStyleImage.class);

    @Override
    public void setToFreeNativeTarget(boolean value) {
        swigCMemOwn = value;
    }
    
    @Override
    protected void finalize() {
        delete();
    }
    
    @Override
    public synchronized void delete() {
        // A zero pointer means already deleted, so a second delete() is a no-op.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is cleared before the native free so a repeated call cannot free
                // twice.
                swigCMemOwn = false;
                stylesJNI.delete_TdkPolygonStyleImage(swigCPtr);
            }
            swigCPtr = 0;
        }
        // The superclass is called after this pointer is zeroed and ownership is already cleared,
        // so it does not free the native object a second time.
        super.delete();
    }
    
	/**
	 * Uninitialized constructor
	 */
    public TdkPolygonStyleImage() {
        // The wrapper owns the new native object and frees it in delete().
        this(stylesJNI.new_TdkPolygonStyleImage(), true);
    }
    
	/**
	 * Sets the matrix of colors for this filling pattern.
	 * 
	 * @param width
	 *            the width of the matrix
	 * @param height
	 *            the height of the matrix
	 * @param red
	 *            the matrix of reds
	 * @param green
	 *            the matrix of greens
	 * @param blue
	 *            the matrix of blues
	 * @return true if the method was successfully executed, false otherwise.
	 */
    public boolean setImage(int width, int height, SWIGTYPE_p_unsigned_char red, SWIGTYPE_p_unsigned_char green, SWIGTYPE_p_unsigned_char blue) {
        // Only raw native addresses are passed; the three buffers must each hold at least width
        // times height bytes, for example 64 bytes for an 8 by 8 matrix.
        return stylesJNI.TdkPolygonStyleImage_setImage__SWIG_0(swigCPtr, this, width, height, SWIGTYPE_p_unsigned_char.getCPtr(red), SWIGTYPE_p_unsigned_char.getCPtr(green), SWIGTYPE_p_unsigned_char.getCPtr(blue));
    }
    
	/**
	 * Retrieves the width of the color matrix.
	 * 
	 * @return the width of the matrix.
	 */
    public int getWidth() {
        return stylesJNI.TdkPolygonStyleImage_getWidth(swigCPtr, this);
    }
    
	/**
	 * Retrieves the height of the color matrix.
	 * 
	 * @return the height of the matrix.
	 */
    public int getHeight() {
        return stylesJNI.TdkPolygonStyleImage_getHeight(swigCPtr, this);
    }
    
	/**
	 * Retrieves the pointer to the first element of the matrix of reds.
	 * 
	 * @return the matrix of reds.
	 */
    public SWIGTYPE_p_unsigned_char getRed() {
        long cPtr = stylesJNI.TdkPolygonStyleImage_getRed(swigCPtr, this);
        // The returned wrapper does not own the buffer, so freeing it stays with the native style.
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }
    
	/**
	 * Retrieves the pointer to the first element of the matrix of greens.
	 * 
	 * @return the matrix of greens.
	 */
    public SWIGTYPE_p_unsigned_char getGreen() {
        long cPtr = stylesJNI.TdkPolygonStyleImage_getGreen(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }
    
	/**
	 * Retrieves the pointer to the first element of the matrix of blues.
	 * 
	 * @return the matrix of blues.
	 */
    public SWIGTYPE_p_unsigned_char getBlue() {
        long cPtr = stylesJNI.TdkPolygonStyleImage_getBlue(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }
    
	/**
	 * Modifies the pointer to the first element of the matrix of reds.
	 * 
	 * @param red
	 *            the new pointer.
	 */
    public void setRed(SWIGTYPE_p_unsigned_char red) {
        // Only the address is stored; the caller's buffer must stay alive and match the current
        // width and height.
        stylesJNI.TdkPolygonStyleImage_setRed(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(red));
    }
    
	/**
	 * Modifies the pointer to the first element of the matrix of greens.
	 * 
	 * @param green
	 *            the new pointer.
	 */
    public void setGreen(SWIGTYPE_p_unsigned_char green) {
        stylesJNI.TdkPolygonStyleImage_setGreen(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(green));
    }
    
	/**
	 * Modifies the pointer to the first element of the matrix of blues.
	 * 
	 * @param blue
	 *            the new pointer.
	 */
    public void setBlue(SWIGTYPE_p_unsigned_char blue) {
        stylesJNI.TdkPolygonStyleImage_setBlue(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(blue));
    }
    
	/**
	 * Serializes this fill pattern to a blob.<BR>
	 * Use <code>TdkBlob.getSize()</code> to determine the size of the returned
	 * blob.
	 * 
	 * @param buffer
	 *            the returned buffer.
	 * 
	 * @return true if the blob was successfully created, false otherwise.
	 */
    @Override
    public boolean toBlob(SWIGTYPE_p_TdkBlob buffer) {
        return stylesJNI.TdkPolygonStyleImage_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer));
    }
    
	/**
	 * Loads this fill pattern from the given blob.
	 * 
	 * @param buffer
	 *            the blob to be loaded
	 * @param version
	 *            the current version of the fill pattern description.
	 *            <p>
	 *            this parameter is used to control the objects evolution.
	 * 
	 * @return true if the blob was successfully loaded to this object, false
	 *         otherwise.
	 */
    @Override
    public boolean load(SWIGTYPE_p_TdkBlob buffer, TdkStyleVersion version) {
        return stylesJNI.TdkPolygonStyleImage_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer), version.swigValue());
    }
    
	/**
	 * Loads this fill pattern from the given blob.
	 * 
	 * @param buffer
	 *            the blob to be loaded
	 * 
	 * @return true if the blob was successfully loaded to this object, false
	 *         otherwise.
	 */
    @Override
    public boolean load(SWIGTYPE_p_TdkBlob buffer) {
        return stylesJNI.TdkPolygonStyleImage_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer));
    }
    
	/**
	 * Retrieves the size of the blob used to store this fill pattern.<BR>
	 * However this value does not represent the amount of memory allocated
	 * inside the Toolkit for this pattern.<BR>
	 * In the case of hatch lines and solids, they are scarce values to hold in
	 * memory.<BR>
	 * In the case of fills, no limits for the amount of memory are imposed.<BR>
	 * Anyway, the virtual memory is finite, and the application programmer
	 * cannot assume that there is no memory overflow that may stop the normal
	 * execution of the program.
	 * 
	 * @return the blob size. 0 if anything goes wrong.
	 */
    @Override
    public int getBlobSize() {
        return stylesJNI.TdkPolygonStyleImage_getBlobSize(swigCPtr, this);
    }
    
	/**
	 * Verifies if the <b>style</b> is of class
	 * <code>TdkPolygonStyleImage</code> and performs a smart cast.
	 * 
	 * @param style
	 *            the object to be checked
	 */
    public static TdkPolygonStyleImage dynamic_cast(TdkPolygonStyle style) {
        long cPtr = stylesJNI.TdkPolygonStyleImage_dynamic_cast(TdkPolygonStyle.getCPtr(style), style);
        // The result does not own its native object, because the object still belongs to the style
        // that was passed in.
        return (cPtr == 0) ? null : new TdkPolygonStyleImage(cPtr, false);
    }

	/**
	 * This overload hands the Java image to native code directly and does not return a success
	 * flag.
	 */
	public void setImage(BufferedImage image) {
		stylesJNI.TdkPolygonStyleImage_setImage__SWIG_1(swigCPtr, this, image);
	}
    
}
