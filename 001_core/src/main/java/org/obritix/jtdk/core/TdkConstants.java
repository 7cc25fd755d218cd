package org.obritix.jtdk.core;

/**
 * Numeric constants shared by the core package; the private constructor blocks instantiation.
 */
public final class TdkConstants {

	/*!< Maximum float value */
	public final static double MAXFLOAT = 3.4e+37;
	
	/*!< Minimum float value */
	public final static double MINFLOAT  =  3.4e-37;

	/*!< \f$\pi\f$  */
	public final static double PI = 3.141592653589793238462643383279502884197169399375105820974944;

	/*!< constant to transform degrees in radians */
	public final static double CDR = (PI / 180.);

	/*!< constant to transform radians in degrees */
	public final static double CRD = (180. / PI);

	
	/*! Default identification for rasterGeometries */
	public final static int DEFAULT_RASTER_GEOM_ID = 1;

	private TdkConstants() {

	}

}
