package tdkjavabinding.persistence;

import java.sql.SQLException;
import java.sql.Statement;

import tdkjavabinding.engine.TeDBConnectionsPool;
import tdkjavabinding.engine.TeDatabasePortal;

/**
 * The persistence service's SQL: a portal on the database's tables and statements run as given.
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
}
