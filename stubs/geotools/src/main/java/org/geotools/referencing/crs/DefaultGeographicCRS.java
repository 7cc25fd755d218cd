package org.geotools.referencing.crs;

import net.sf.geographiclib.Geodesic;

/**
 * Stand-in for GeoTools' {@code DefaultGeographicCRS} (GeoTools is not served by the registries
 * these machines reach). It holds only {@link #WGS84}: longitude and latitude in degrees on the
 * WGS84 ellipsoid, whose geodesics are computed by GeographicLib.
 */
public class DefaultGeographicCRS {

    /** Longitude (x) and latitude (y) in decimal degrees on the WGS84 ellipsoid. */
    public static final DefaultGeographicCRS WGS84 = new DefaultGeographicCRS(Geodesic.WGS84);

    /** Geodesic calculations on this system's ellipsoid. */
    private final Geodesic _geodesic;

    private DefaultGeographicCRS(Geodesic geodesic) {
        _geodesic = geodesic;
    }

    /**
     * @return the geodesic calculations on this system's ellipsoid.
     */
    public Geodesic getGeodesic() {
        return _geodesic;
    }
}
