package tdkjavabinding.processing;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.CoordinateFilter;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import tdkjavabinding.engine.TeDatum;
import tdkjavabinding.engine.TeProjection;
import tdkjavabinding.engine.TeProjectionParams;

/**
 * Conversion of coordinates between the engine's projections, handed to proj4j: a projection is
 * described in PROJ.4 terms from its name, its parameters (angles in radians) and its datum.
 * "NoProjection", or a projection proj4j is not given, converts nothing; nor do two lat/long
 * projections of datums with the same shift.
 */
public final class Projections {
    private static final CRSFactory CRS = new CRSFactory();
    private static final CoordinateTransformFactory TRANSFORMS = new CoordinateTransformFactory();
    private static final Map<String, CoordinateReferenceSystem> _systems = new ConcurrentHashMap<>();

    private Projections() {
    }

    /** The PROJ.4 description of a projection; null when it converts nothing. */
    static String proj4(TeProjection projection) {
        if (projection == null) {
            return null;
        }
        TeProjectionParams p = projection.getParams();
        TeDatum d = projection.datum();
        // the ellipsoid by its axes: proj4j reads no inverse flattening
        String datum = format("+a=%s +b=%s +towgs84=%s,%s,%s", d.radius(),
                d.radius() * (1 - d.flattening()), d.xShift(), d.yShift(), d.zShift());
        String name = projection.getName() == null ? "" : projection.getName();
        String origin = format(" +lat_0=%s +lon_0=%s +x_0=%s +y_0=%s", deg(p, "lat0"), deg(p, "lon0"),
                p.number("offx"), p.number("offy"));
        String parallels = format(" +lat_1=%s +lat_2=%s", deg(p, "stlat1"), deg(p, "stlat2"));
        String proj;
        switch (name) {
        case "LatLong":
            return "+proj=longlat " + datum;
        case "UTM":
            proj = "+proj=tmerc +k=0.9996" + origin;
            break;
        case "Mercator":
            proj = "+proj=merc" + format(" +lat_ts=%s", deg(p, "stlat1")) + origin;
            break;
        case "Polyconic":
            proj = "+proj=poly" + origin;
            break;
        case "Albers":
            proj = "+proj=aea" + parallels + origin;
            break;
        case "LambertConformal":
            proj = "+proj=lcc" + parallels + origin;
            break;
        case "Miller":
            proj = "+proj=mill" + origin;
            break;
        case "Sinusoidal":
            proj = "+proj=sinu" + origin;
            break;
        default:
            return null;
        }
        return proj + " " + datum + " +units=m";
    }

    private static double deg(TeProjectionParams p, String field) {
        return Math.toDegrees(p.number(field));
    }

    /** The pattern with the numbers written out in full (proj4j reads no exponent). */
    private static String format(String pattern, double... values) {
        Object[] plain = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            plain[i] = BigDecimal.valueOf(values[i]).toPlainString();
        }
        return String.format(Locale.ROOT, pattern, plain);
    }

    private static CoordinateTransform transform(TeProjection from, TeProjection to) {
        String source = proj4(from);
        String target = proj4(to);
        if (source == null || target == null || source.equals(target) || sameLatLong(from, to)) {
            return null;
        }
        return TRANSFORMS.createTransform(system(source), system(target));
    }

    /**
     * Two lat/long projections whose datums have the same shift to WGS84 give the same longitudes
     * and latitudes, whatever their ellipsoids.
     */
    private static boolean sameLatLong(TeProjection from, TeProjection to) {
        return "LatLong".equals(from.getName()) && "LatLong".equals(to.getName())
                && from.datum().xShift() == to.datum().xShift()
                && from.datum().yShift() == to.datum().yShift()
                && from.datum().zShift() == to.datum().zShift();
    }

    private static CoordinateReferenceSystem system(String proj4) {
        return _systems.computeIfAbsent(proj4, d -> CRS.createFromParameters(null, d));
    }

    /** The coordinate converted; a copy when there is nothing to convert. */
    public static Coordinate convert(Coordinate c, TeProjection from, TeProjection to) {
        CoordinateTransform t = transform(from, to);
        return t == null ? new Coordinate(c) : convert(t, c);
    }

    private static Coordinate convert(CoordinateTransform t, Coordinate c) {
        ProjCoordinate out = t.transform(new ProjCoordinate(c.x, c.y), new ProjCoordinate());
        return new Coordinate(out.x, out.y);
    }

    /** The box around the converted corners and edge midpoints of a box. */
    public static Envelope convert(Envelope box, TeProjection from, TeProjection to) {
        CoordinateTransform t = transform(from, to);
        if (t == null || box.isNull()) {
            return new Envelope(box);
        }
        Envelope out = new Envelope();
        double[] xs = { box.getMinX(), (box.getMinX() + box.getMaxX()) / 2, box.getMaxX() };
        double[] ys = { box.getMinY(), (box.getMinY() + box.getMaxY()) / 2, box.getMaxY() };
        for (double x : xs) {
            for (double y : ys) {
                out.expandToInclude(convert(t, new Coordinate(x, y)));
            }
        }
        return out;
    }

    /** A copy of the geometry with every coordinate converted. */
    public static Geometry convert(Geometry geometry, TeProjection from, TeProjection to) {
        final CoordinateTransform t = transform(from, to);
        Geometry copy = (Geometry) geometry.clone();
        if (t != null) {
            copy.apply(new CoordinateFilter() {
                public void filter(Coordinate c) {
                    Coordinate out = convert(t, c);
                    c.x = out.x;
                    c.y = out.y;
                }
            });
            copy.geometryChanged();
        }
        return copy;
    }
}
