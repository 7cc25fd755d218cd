package tdkjavabinding.persistence;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tdkjavabinding.Engine;
import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkLayer;
import tdkjavabinding.engine.TdkLayerGID;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeProjection;

/**
 * Stand-in for the persistence service's layers. A new layer gets an attribute table of its own
 * name, an SQL table keyed by object_id.
 */
public interface Layers {
    default TdkLayerGID createLayer(String name, String dbKey, TeProjection projection, int representation) {
        if (name == null || projection == null) {
            throw Engine.fail("TdkNullPointerException", "a layer needs a name and a projection");
        }
        TdkLayer layer = new TdkLayer(name, projection);
        layer.setGeometryRepresentation(representation);
        return insertLayer(dbKey, layer);
    }

    default TdkLayerGID insertLayer(String dbKey, TdkLayer layer) {
        Database db = TeDBConnectionsPool.database(dbKey);
        if (getLayerByName(layer.getName(), dbKey) != null) {
            throw Engine.fail("TdkInvalidParamValueException", "a layer named " + layer.getName() + " exists");
        }
        try (Statement st = db.sql().createStatement()) {
            st.execute("CREATE TABLE IF NOT EXISTS " + quote(layer.getName()) + " (" + quote(TdkLayer.LINK)
                    + " VARCHAR PRIMARY KEY)");
        } catch (SQLException e) {
            throw Engine.fail("TdkDatabaseException", e.getMessage());
        }
        layer.setId(db.nextId("layer"));
        layer.attach(db);
        layer.tables().add(layer.getName());
        Views.numberProjection(db, layer.getProjection());
        db.layers().put(layer.getId(), layer);
        return new TdkLayerGID(dbKey, layer.getId());
    }

    /** An SQL name in quotes, as given. */
    static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    /** Adds to the table, as the statement runs them, the columns whose names it lacks (name, SQL type). */
    static void addColumns(Statement st, String table, Map<String, String> columns) throws SQLException {
        Set<String> names = new HashSet<>();
        try (ResultSet rs = st.executeQuery("SELECT * FROM " + quote(table) + " WHERE 1 = 0")) {
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                names.add(rs.getMetaData().getColumnName(i));
            }
        }
        for (Map.Entry<String, String> column : columns.entrySet()) {
            if (!names.contains(column.getKey())) {
                st.execute("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(column.getKey()) + " "
                        + column.getValue());
            }
        }
    }

    default TdkLayer getLayer(TdkLayerGID gid) {
        return TeDBConnectionsPool.database(gid.getDBKey()).layers().get(gid.getId());
    }

    default Vec getLayers(String dbKey) {
        Vec ids = new Vec("TdkLayerGIDVector");
        TeDBConnectionsPool.database(dbKey).layers().keySet().forEach(id -> ids.add(new TdkLayerGID(dbKey, id)));
        return ids;
    }

    default TdkLayerGID getLayerByName(String name, String dbKey) {
        for (TdkLayer layer : TeDBConnectionsPool.database(dbKey).layers().values()) {
            if (layer.getName().equals(name)) {
                return new TdkLayerGID(dbKey, layer.getId());
            }
        }
        return null;
    }
}
