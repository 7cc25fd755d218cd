package tdkjavabinding;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;

import tdkjavabinding.engine.TdkAbstractPersistenceService;
import tdkjavabinding.engine.TdkConDescriptor;
import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkGeographicObjectGID;
import tdkjavabinding.engine.TdkLayerGID;
import tdkjavabinding.engine.TdkTheme;
import tdkjavabinding.engine.TdkView;
import tdkjavabinding.engine.TdkViewGID;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeDatumFactory;
import tdkjavabinding.engine.TeProjection;
import tdkjavabinding.engine.TeProjectionParams;

/**
 * Makes the sample database the programs open in place of the first commit's Access files
 * (brasil.mdb, teste.mdb), which are not in it: in lat/long WGS84, a layer "points" of three points
 * and a layer "polygons" of two squares, each object with a NAME; view 1 with the themes "Points"
 * (1) and "Polygons" (2), whose tool tip is the NAME; view 2 with the theme "Squares" (3) over the
 * polygons. Run as {@code tdkjavabinding.SampleDatabase <file>}.
 */
public final class SampleDatabase {
    private static final GeometryFactory FACTORY = new GeometryFactory();

    private SampleDatabase() {
    }

    public static void main(String[] args) {
        create(args[0]);
    }

    /** Makes the database in the file (a new one) and closes it. */
    public static void create(String file) {
        String key = TdkConDescriptor.createConDescriptor("Ado;" + file).getDbKey();
        TeDBConnectionsPool.connectDatabase(key);
        TdkAbstractPersistenceService ps = new TdkAbstractPersistenceService();
        TeProjectionParams params = new TeProjectionParams();
        params.put("name", "LatLong");
        params.put("datum", TeDatumFactory.make("WGS84"));
        TeProjection latLong = new TeProjection(params);

        TdkLayerGID points = ps.createLayer("points", key, latLong, 4);
        insert(ps, points, "1", "Point 1", FACTORY.createMultiPoint(new Coordinate[] { new Coordinate(-45, -23) }));
        insert(ps, points, "2", "Point 2", FACTORY.createMultiPoint(new Coordinate[] { new Coordinate(-44, -22) }));
        insert(ps, points, "3", "Point 3", FACTORY.createMultiPoint(new Coordinate[] { new Coordinate(-43, -21) }));
        TdkLayerGID polygons = ps.createLayer("polygons", key, latLong, 1);
        insert(ps, polygons, "1", "Square 1", square(-46, -24, 2));
        insert(ps, polygons, "2", "Square 2", square(-42, -20, 1));

        TdkViewGID view = ps.insertView(key, new TdkView("Sample", latLong));
        ps.createThemeInDB("Points", points, view, key).put("tipField", "NAME");
        ps.createThemeInDB("Polygons", polygons, view, key).put("tipField", "NAME");
        TdkViewGID second = ps.insertView(key, new TdkView("Squares", latLong));
        ps.createThemeInDB("Squares", polygons, second, key);
        TeDBConnectionsPool.closeDBConnection(key);
    }

    private static void insert(TdkAbstractPersistenceService ps, TdkLayerGID layer, String id,
            String name, Geometry geometry) {
        TdkGeographicObject o = new TdkGeographicObject(
                new TdkGeographicObjectGID(layer.getDBKey(), layer.getId(), id));
        o.setAttributeValue("NAME", name);
        if (geometry instanceof MultiPoint) {
            o.setGeometries((MultiPoint) geometry);
        } else {
            o.setGeometries((MultiPolygon) geometry);
        }
        ps.insertGeographicObject(o);
    }

    private static MultiPolygon square(double x, double y, double side) {
        Polygon p = FACTORY.createPolygon(FACTORY.createLinearRing(new Coordinate[] {
            new Coordinate(x, y), new Coordinate(x + side, y), new Coordinate(x + side, y + side),
            new Coordinate(x, y + side), new Coordinate(x, y) }), null);
        return FACTORY.createMultiPolygon(new Polygon[] { p });
    }
}
