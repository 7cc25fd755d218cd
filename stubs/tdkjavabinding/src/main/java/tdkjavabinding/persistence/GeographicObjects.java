package tdkjavabinding.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tdkjavabinding.Engine;
import tdkjavabinding.engine.TdkGeographicObject;
import tdkjavabinding.engine.TdkGeographicObjectGID;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TeDBConnectionsPool;

/**
 * Stand-in for the persistence service's geographic objects: the layer keeps their geometries and
 * its attribute tables their attribute values, in the row of the object's id. An attribute that the
 * layer's own table lacks becomes a new text column of it. The object read back is a copy: a change
 * is kept by updateGeographicObject.
 */
public interface GeographicObjects {
    default TdkGeographicObject getGeographicObject(TdkGeographicObjectGID gid) {
        Database db = TeDBConnectionsPool.database(gid.getDBKey());
        TdkLayer layer = db.layers().get(gid.getLayerId());
        TdkGeographicObject kept = layer == null ? null : layer.objects().get(gid.getId());
        if (kept == null) {
            return null;
        }
        TdkGeographicObject copy = new TdkGeographicObject(gid, kept);
        try {
            for (String table : layer.tables()) {
                try (PreparedStatement read = db.sql().prepareStatement("SELECT * FROM " + Layers.quote(table)
                        + " WHERE " + Layers.quote(TdkLayer.LINK) + " = ?")) {
                    read.setString(1, gid.getId());
                    try (ResultSet rs = read.executeQuery()) {
                        ResultSetMetaData md = rs.getMetaData();
                        while (rs.next()) {
                            for (int i = 1; i <= md.getColumnCount(); i++) {
                                if (!md.getColumnName(i).equals(TdkLayer.LINK)) {
                                    String value = rs.getString(i);
                                    copy.attributes().put(md.getColumnName(i), value == null ? "" : value);
                                }
                            }
                        }
                    }
                }
            }
        } catch (SQLException e) {
            throw Engine.fail("TdkDatabaseException", e.getMessage());
        }
        return copy;
    }

    /** The id the program gives an object that is not stored yet; the layer gives it a free one. */
    String NEW_ID = "-1";

    default void insertGeographicObject(TdkGeographicObject object) {
        store(withStoredId(object));
    }

    private static TdkGeographicObject withStoredId(TdkGeographicObject object) {
        TdkGeographicObjectGID gid = object.getGID();
        TdkLayer layer = TeDBConnectionsPool.database(gid.getDBKey()).layers().get(gid.getLayerId());
        if (!NEW_ID.equals(gid.getId()) || layer == null) {
            return object;
        }
        return new TdkGeographicObject(new TdkGeographicObjectGID(gid.getDBKey(), gid.getLayerId(), nextId(layer)), object);
    }

    /** The first number past the layer's count of objects that no object of it has as its id. */
    static String nextId(TdkLayer layer) {
        int next = layer.objects().size();
        String id;
        do {
            id = String.valueOf(++next);
        } while (layer.objects().containsKey(id));
        return id;
    }

    default void updateGeographicObject(TdkGeographicObject object) {
        store(object);
    }

    private static void store(TdkGeographicObject object) {
        TdkGeographicObjectGID gid = object.getGID();
        Database db = TeDBConnectionsPool.database(gid.getDBKey());
        TdkLayer layer = db.layers().get(gid.getLayerId());
        if (layer == null) {
            throw Engine.fail("TdkInvalidParamValueException", "no layer " + gid.getLayerId());
        }
        String table = Layers.quote(layer.tables().get(0));
        Map<String, String> values = object.attributes();
        try {
            Connection sql = db.sql();
            Map<String, String> columns = new LinkedHashMap<>();
            values.keySet().forEach(name -> columns.put(name, "VARCHAR"));
            try (Statement st = sql.createStatement()) {
                Layers.addColumns(st, layer.tables().get(0), columns);
            }
            List<String> names = new ArrayList<>(values.keySet());
            StringBuilder merge = new StringBuilder("MERGE INTO " + table + " (" + Layers.quote(TdkLayer.LINK));
            names.forEach(n -> merge.append(", ").append(Layers.quote(n)));
            merge.append(") KEY (").append(Layers.quote(TdkLayer.LINK)).append(") VALUES (?");
            names.forEach(n -> merge.append(", ?"));
            try (PreparedStatement write = sql.prepareStatement(merge.append(')').toString())) {
                write.setString(1, gid.getId());
                for (int i = 0; i < names.size(); i++) {
                    write.setString(i + 2, values.get(names.get(i)));
                }
                write.execute();
            }
        } catch (SQLException e) {
            throw Engine.fail("TdkDatabaseException", e.getMessage());
        }
        layer.objects().put(gid.getId(), new TdkGeographicObject(object));
    }
}
