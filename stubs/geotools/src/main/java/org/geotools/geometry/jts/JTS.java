package org.geotools.geometry.jts;

import com.vividsolutions.jts.geom.Coordinate;

import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.opengis.referencing.operation.TransformException;

/**
 * Stand-in for GeoTools' {@code JTS} utilities (GeoTools is not served by the registries these
 * machines reach): only the orthodromic distance, handed to GeographicLib.
 */
public final class JTS {

    private JTS() {
    }

    /**
     * Geodesic distance between two points on the ellipsoid of a geographic system.
     *
     * @param p1 first point, x = longitude and y = latitude in degrees.
     * @param p2 second point, x = longitude and y = latitude in degrees.
     * @param crs the geographic system of both points.
     * @return the distance in metres.
     * @throws TransformException if a point is not a valid longitude/latitude.
     */
    public static double orthodromicDistance(Coordinate p1, Coordinate p2,
            DefaultGeographicCRS crs) throws TransformException {
        double distance = crs.getGeodesic().Inverse(p1.y, p1.x, p2.y, p2.x).s12;
        // GeographicLib gives NaN for a latitude beyond +-90 degrees or a coordinate that is not
        // a finite number.
        if (Double.isNaN(distance)) {
            throw new TransformException("Not a geographic coordinate: " + p1 + ", " + p2);
        }
        return distance;
    }
}
