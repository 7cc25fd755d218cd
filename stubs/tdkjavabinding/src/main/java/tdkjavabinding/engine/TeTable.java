package tdkjavabinding.engine;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tdkjavabinding.Engine;
import tdkjavabinding.Props;
import tdkjavabinding.Vec;
import tdkjavabinding.persistence.Layers;

/** Stand-in for the native engine's table: an attribute table's name and its columns as attributes. */
public class TeTable extends Props {

    public TeTable(String name, TeAttributeList attributes) {
        put("name", name);
        put("attributes", attributes);
    }

    public String getName() {
        return (String) get("name");
    }

    public TeAttributeList attributeList() {
        return (TeAttributeList) get("attributes");
    }

    /** Adds the names of the table's attributes to the vector, in order; false when it has none. */
    public boolean attributeNames(Vec names) {
        for (Object attribute : attributeList()) {
            names.add(((Props) ((Props) attribute).get("rep_")).get("name_"));
        }
        return !attributeList().isEmpty();
    }

    /** The attribute tables of a layer (none without a layer), with their columns. */
    public static Vec tablesOf(TdkLayer layer) {
        Vec tables = new Vec("TeAttrTableVector");
        if (layer == null) {
            return tables;
        }
        for (String name : layer.tables()) {
            try (Statement s = layer.db().sql().createStatement();
                    ResultSet rows = s.executeQuery("SELECT * FROM " + Layers.quote(name) + " WHERE 1 = 0")) {
                tables.add(new TeTable(name, TeAttributeList.of(rows.getMetaData())));
            } catch (SQLException e) {
                throw Engine.fail("TdkDatabaseException", e.getMessage());
            }
        }
        return tables;
    }
}
