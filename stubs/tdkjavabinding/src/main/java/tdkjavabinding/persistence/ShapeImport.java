package tdkjavabinding.persistence;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;

import tdkjavabinding.Engine;
import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkGeographicObjectGID;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkLayerGID;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeProjection;

/**
 * The persistence service's shapefile import: the .shp's geometries become the objects of a layer
 * (a new one in the given projection, or the layer of that name when there is one) and the .dbf
 * beside it their attribute values, in typed columns of the layer's attribute table. An object's
 * id is its value of the linking attribute, or its number in the layer when none is given.
 */
public interface ShapeImport {

    default TdkLayerGID importShape(String layerName, String dbKey, String shapefile, TeProjection projection,
            Object feedback) {
        return importShape(layerName, dbKey, shapefile, projection, feedback, null, true);
    }

    default TdkLayerGID importShape(String layerName, String dbKey, String shapefile, TeProjection projection,
            Object feedback, String linkingAttribute) {
        return importShape(layerName, dbKey, shapefile, projection, feedback, linkingAttribute, true);
    }

    default TdkLayerGID importShape(String layerName, String dbKey, String shapefile, TeProjection projection,
            Object feedback, String linkingAttribute, boolean createIndex) {
        if (layerName == null || shapefile == null) {
            throw Engine.fail("TdkNullPointerException", "an import needs a layer name and a shapefile");
        }
        File shp = new File(shapefile);
        List<Geometry> shapes;
        ShapeFile.Dbf dbf;
        try {
            shapes = ShapeFile.readShapes(shp);
            dbf = ShapeFile.readDbf(new File(shapefile.replaceFirst("\\.[^.\\\\/]*$", "") + ".dbf"));
        } catch (IOException e) {
            throw Engine.fail("TdkException", "cannot read the shapefile " + shapefile + ": " + e.getMessage());
        }
        int link = linkingAttribute == null || linkingAttribute.isEmpty() ? -1 : dbf.names.indexOf(linkingAttribute);
        if (link < 0 && linkingAttribute != null && !linkingAttribute.isEmpty()) {
            throw Engine.fail("TdkInvalidParamValueException", "no attribute " + linkingAttribute + " in " + shapefile);
        }
        Layers layers = (Layers) this;
        TdkLayerGID gid = layers.getLayerByName(layerName, dbKey);
        if (gid == null) {
            gid = layers.createLayer(layerName, dbKey, projection, representation(shapes));
        }
        Database db = TeDBConnectionsPool.database(dbKey);
        TdkLayer layer = db.layers().get(gid.getId());
        layer.setGeometryRepresentation(layer.getGeometryRepresentation() | representation(shapes));
        addColumns(db, layer.tables().get(0), dbf);
        for (int r = 0; r < shapes.size(); r++) {
            String id = link >= 0 ? dbf.rows.get(r)[link] : GeographicObjects.nextId(layer);
            TdkGeographicObject object = new TdkGeographicObject(new TdkGeographicObjectGID(dbKey, gid.getId(), id));
            Geometry shape = shapes.get(r);
            if (shape instanceof MultiPoint) {
                object.setGeometries((MultiPoint) shape);
            } else if (shape instanceof MultiLineString) {
                object.setGeometries((MultiLineString) shape);
            } else if (shape instanceof MultiPolygon) {
                object.setGeometries((MultiPolygon) shape);
            }
            if (r < dbf.rows.size()) {
                for (int f = 0; f < dbf.names.size(); f++) {
                    if (!dbf.rows.get(r)[f].isEmpty()) {
                        object.setAttributeValue(dbf.names.get(f), dbf.rows.get(r)[f]);
                    }
                }
            }
            ((GeographicObjects) this).insertGeographicObject(object);
        }
        return gid;
    }

    /** The names of the fields of a .dbf. */
    default Vec readDBFAttributesNames(String dbfFile) {
        Vec names = new Vec("StringVector");
        try {
            names.addAll(ShapeFile.readDbf(new File(dbfFile)).names);
        } catch (IOException e) {
            throw Engine.fail("TdkException", "cannot read " + dbfFile + ": " + e.getMessage());
        }
        return names;
    }

    /** The TeGeomRep bits of the shapes: 4 points, 2 lines, 1 polygons. */
    private static int representation(List<Geometry> shapes) {
        int representation = 0;
        for (Geometry shape : shapes) {
            representation |= shape instanceof MultiPoint ? 4 : shape instanceof MultiLineString ? 2
                    : shape instanceof MultiPolygon ? 1 : 0;
        }
        return representation;
    }

    /** Adds to the table a column of the .dbf field's type for each field it lacks. */
    private static void addColumns(Database db, String table, ShapeFile.Dbf dbf) {
        Map<String, String> columns = new LinkedHashMap<>();
        for (int f = 0; f < dbf.names.size(); f++) {
            char type = dbf.types.get(f);
            columns.putIfAbsent(dbf.names.get(f), type == 'N' || type == 'F' ? (dbf.decimals.get(f) == 0
                    && type == 'N' && dbf.lengths.get(f) < 10 ? "INT" : "DOUBLE PRECISION") : "VARCHAR");
        }
        try (Statement s = db.sql().createStatement()) {
            Layers.addColumns(s, table, columns);
        } catch (SQLException e) {
            throw Engine.fail("TdkDatabaseException", e.getMessage());
        }
    }
}
