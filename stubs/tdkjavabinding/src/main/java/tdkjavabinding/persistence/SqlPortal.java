package tdkjavabinding.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tdkjavabinding.Vec;
import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeDatabasePortal;

/**
 * The persistence service's SQL: a portal on the database's tables, statements run as given, and
 * the distinct values of a table's column.
 */
public interface SqlPortal {

    default TeDatabasePortal getDatabasePortal(String dbKey) throws SQLException {
        return new TeDatabasePortal(TeDBConnectionsPool.database(dbKey).sql());
    }

    /** Runs the SQL as given; false when it fails. */
    default boolean execute(String sql, String dbKey) {
        try (Statement s = TeDBConnectionsPool.database(dbKey).sql().createStatement()) {
            s.execute(sql);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Adds to the vector the distinct values of the column of the table, sorted, where the restriction (if any) holds. */
    default void getStringAttrValues(String dbKey, String table, String column, String where, Vec values)
            throws SQLException {
        String sql = "SELECT DISTINCT " + Layers.quote(column) + " FROM " + Layers.quote(table)
                + (where == null || where.trim().isEmpty() ? "" : " WHERE " + where) + " ORDER BY 1";
        try (PreparedStatement s = TeDBConnectionsPool.database(dbKey).sql().prepareStatement(sql);
                ResultSet rows = s.executeQuery()) {
            while (rows.next()) {
                values.add(rows.getString(1));
            }
        }
    }
}
