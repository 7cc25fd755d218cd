/*
 * Computes the great-circle distance in meters between two coordinates with GeoTools on the WGS84
 * ellipsoid, optionally converting them first from another projection.
 */
package org.obritix.jtdk.core.algorithms;

import com.vividsolutions.jts.geom.Coordinate;

import org.apache.log4j.Logger;
import org.geotools.geometry.jts.JTS;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.opengis.referencing.operation.TransformException;
import org.obritix.jtdk.core.TdkJavaProcessingService;
import org.obritix.jtdk.core.exceptions.TdkInvalidParamValueException;
import org.obritix.jtdk.core.swig.TeDatum;
import org.obritix.jtdk.core.swig.TeProjection;
import org.obritix.jtdk.core.swig.TeProjectionFactory;
import org.obritix.jtdk.core.swig.TeProjectionParams;

public class TdkCalcOrthodromicDistance {

    private static Logger _logger = Logger.getLogger(TdkCalcOrthodromicDistance.class);

    private static TdkJavaProcessingService _service = new TdkJavaProcessingService();

    /**
     * Built once in the static block as a LatLong projection on the WGS84 datum. It is the
     * conversion target in the projection overload.
     */
    private static TeProjection _wgs84;

    static {
	// projecao wgs84
	TeProjectionParams projParams = new TeProjectionParams();
	projParams.setName("LatLong");
	TeDatum datum = new TeDatum("WGS84");
	projParams.setDatum(datum);
	_wgs84 = TeProjectionFactory.make(projParams);
    }

    public static double calcDistanceInMeters(Coordinate a, Coordinate b) throws TdkInvalidParamValueException {
	// A missing coordinate yields a distance of 0 rather than an exception.
	if (a == null || b == null) {
	    return 0;
	}
	double distanceInMeters;
	try {
	    // DefaultGeographicCRS.WGS84 takes longitude as x and latitude as y, both in degrees.
	    distanceInMeters = JTS.orthodromicDistance(a, b, DefaultGeographicCRS.WGS84);
	    return distanceInMeters;
	} catch (ArithmeticException ae) {
	    // An arithmetic failure is not propagated; a fixed distance is returned instead.
	    return 20000000;
	} catch (TransformException te) {
	    String msg = new String("Invalid param: a coordinate could not be transformed by Geotools: " + a + ";" + b);
	    _logger.error(msg);
	    throw new TdkInvalidParamValueException(msg);
	}
    }

    public static double calcDistanceInMeters(Coordinate a, Coordinate b, TeProjection proj)
	    throws TdkInvalidParamValueException {
	// conversao para wgs84
	Coordinate wgsA = _service.convertCoord(a, proj, _wgs84);
	Coordinate wgsB = _service.convertCoord(b, proj, _wgs84);
	return calcDistanceInMeters(wgsA, wgsB);
    }
}
