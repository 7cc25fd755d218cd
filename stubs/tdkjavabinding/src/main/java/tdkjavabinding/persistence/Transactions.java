package tdkjavabinding.persistence;

import java.sql.SQLException;

import tdkjavabinding.engine.TeDBConnectionsPool;

/** Stand-in for the persistence service's transactions: those of the database's SQL connection. */
public interface Transactions {
    default boolean beginTransaction(String dbKey) {
        try {
            TeDBConnectionsPool.database(dbKey).sql().setAutoCommit(false);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    default boolean commitTransaction(String dbKey) {
        try {
            TeDBConnectionsPool.database(dbKey).sql().commit();
            TeDBConnectionsPool.database(dbKey).sql().setAutoCommit(true);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    default boolean rollbackTransaction(String dbKey) {
        try {
            TeDBConnectionsPool.database(dbKey).sql().rollback();
            TeDBConnectionsPool.database(dbKey).sql().setAutoCommit(true);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
