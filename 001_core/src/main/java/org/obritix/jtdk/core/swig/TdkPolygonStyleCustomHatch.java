package org.obritix.jtdk.core.swig;

import org.apache.log4j.Logger;

/**
 * The definition of a custom hatch pattern<BR> This class is intended to let
 * the application programmer to develop his own hatch patterns.<BR> They are
 * lines that are rendered at the specified angle and space.<BR> These lines
 * preserve their real sizes, regardless of the map scale. <br><b>Parent:
 * </b><a href='TdkPolygonStyle.html'>TdkPolygonStyle</a>
 */
public class TdkPolygonStyleCustomHatch extends TdkPolygonStyle {
    /**
     * Native address of this object as the subclass type; the superclass keeps its own upcast
     * address, so the two can differ.
     */
    private long swigCPtr;
    
    public TdkPolygonStyleCustomHatch(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the superclass so inherited calls reach the base part of the
        // same native object.
        super(stylesJNI.TdkPolygonStyleCustomHatch_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(
            TdkPolygonStyleCustomHatch obj) {
        // A null wrapper is passed to native code as a zero pointer.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

	private static Logger _logger = Logger
			.getLogger(TdkPolygonStyleCustomHatch.class);

    @Override
	public void setToFreeNativeTarget(boolean value) {
        // Only ownership changes here; with false, delete() clears the pointer without freeing the
        // native object.
        swigCMemOwn = value;
    }
    
    @Override
    protected void finalize() {
        // Runs on garbage collection, so a wrapper that still owns its native object frees it here
        // if delete() was never called.
        delete();
    }
    
    @Override
    public synchronized void delete() {
        // A zero pointer means already deleted, so a second delete() is a no-op.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is dropped before the native free so a repeated or concurrent call
                // cannot free twice.
                swigCMemOwn = false;
                stylesJNI.delete_TdkPolygonStyleCustomHatch(swigCPtr);
            }
            swigCPtr = 0;
        }
        // The superclass is called after this pointer is zeroed and ownership is already cleared,
        // so it does not free the same native object again.
        super.delete();
    }
    
	/**
	 * Default constructor<BR>
	 * This hatch pattern starts with an angle of zero degrees and a space of
	 * one centimeter between the hatch lines.
	 */
    public TdkPolygonStyleCustomHatch() {
        // The wrapper owns the new native object and frees it in delete().
        this(stylesJNI.new_TdkPolygonStyleCustomHatch(), true);
    }
    
	/**
	 * Sets the angle of the pattern line.<BR>
	 * Angles can vary between 0 and 180 degrees.
	 * 
	 * @param degrees the angle (in degrees)
	 * @return true if the method was successfully executed, false otherwise.
	 */
    public boolean setAngle(double degrees) {
        // Every native call passes this wrapper as well as the pointer; after delete() the pointer
        // is zero.
        return stylesJNI.TdkPolygonStyleCustomHatch_setAngle(swigCPtr, this, degrees);
    }
    
	/**
	 * Sets the spacing between the pattern lines.
	 * 
	 * @param meters the spacing (in meters)<BR>
	 * @return true if the method was successfully executed, false otherwise.
	 */
    public boolean setSpace(double meters) {
        return stylesJNI.TdkPolygonStyleCustomHatch_setSpace(swigCPtr, this, meters);
    }
    
	/**
	 * Retrieves the angle for the pattern lines (in degrees).
	 * 
	 * @return the angle in degrees.
	 */
    public double getAngle() {
        return stylesJNI.TdkPolygonStyleCustomHatch_getAngle(swigCPtr, this);
    }
    
	/**
	 * Retrieves the spacing for the pattern lines (in meters).
	 * 
	 * @return the spacing in meters.
	 */
    public double getSpace() {
        return stylesJNI.TdkPolygonStyleCustomHatch_getSpace(swigCPtr, this);
    }
    
	/**
	 * Verifies if this fill pattern is automatically controlled by the Toolkit,
	 * i.e., if the lines of this pattern are drawn considering the instructions
	 * sent to the Toolkit via
	 * <code>TdkPolygonStyleCustomHatch.setAngle()</code> and
	 * <code>TdkPolygonStyleCustomHatch.setSpace()</code>.<BR>
	 * Only the built-in hatch patterns (see <b>hatch patterns groups</b> in
	 * class <code>TdkPolygonStyle</code>) return true.<BR>
	 * The application programmer (and his custom hatch patterns) must do their
	 * own definitions of style and direction.<BR>
	 * The Toolkit only draws the instructions previously uploaded, thus there is
	 * no automatic control for this kind of drawing.
	 * 
	 * @return negative value.
	 */
    public boolean autoDraw() {
        return stylesJNI.TdkPolygonStyleCustomHatch_autoDraw(swigCPtr, this);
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
        return stylesJNI.TdkPolygonStyleCustomHatch_toBlob(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer));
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
        return stylesJNI.TdkPolygonStyleCustomHatch_load__SWIG_0(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer), version.swigValue());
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
        return stylesJNI.TdkPolygonStyleCustomHatch_load__SWIG_1(swigCPtr, this, SWIGTYPE_p_TdkBlob.getCPtr(buffer));
    }
    
	/**
	 * Retrieves the size of the blob used to store this fill pattern.
	 * 
	 * @return the blob size. 0 if anything goes wrong.
	 */
    @Override
    public int getBlobSize() {
        return stylesJNI.TdkPolygonStyleCustomHatch_getBlobSize(swigCPtr, this);
    }
    
	/**
	 * Verifies if the <b>style</b> is of class
	 * <code>TdkPolygonStyleCustomHatch</code> and performs a smart cast.
	 * 
	 * @param style
	 *            the object to be checked
	 */
    public static TdkPolygonStyleCustomHatch dynamic_cast(TdkPolygonStyle style) {
        long cPtr = stylesJNI.TdkPolygonStyleCustomHatch_dynamic_cast(TdkPolygonStyle.getCPtr(style), style);
        // The result does not own its native object, because the object still belongs to the style
        // that was passed in.
        return (cPtr == 0) ? null : new TdkPolygonStyleCustomHatch(cPtr, false);
    }
    
}
