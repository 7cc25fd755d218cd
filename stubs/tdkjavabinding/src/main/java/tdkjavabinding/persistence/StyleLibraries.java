package tdkjavabinding.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tdkjavabinding.Vec;
import tdkjavabinding.engine.TdkStyle;
import tdkjavabinding.engine.TdkStyleLibrary;
import tdkjavabinding.engine.TeDBConnectionsPool;

/**
 * The persistence service's style libraries: libraries (id, unique name) and their styles (id,
 * name, type and the style's bytes) in two tables of the database. A library or style inserted
 * gets its new id; a library name that is already used is refused.
 */
public interface StyleLibraries {

    private static Connection styles(String dbKey) throws SQLException {
        Connection c = TeDBConnectionsPool.database(dbKey).sql();
        try (Statement s = c.createStatement()) {
            s.execute("CREATE TABLE IF NOT EXISTS te_style_library (id INT AUTO_INCREMENT PRIMARY KEY,"
                    + " name VARCHAR(255) NOT NULL UNIQUE)");
            s.execute("CREATE TABLE IF NOT EXISTS te_style (id INT AUTO_INCREMENT PRIMARY KEY,"
                    + " library_id INT NOT NULL, name VARCHAR(255), type INT, style VARBINARY(1000000000))");
        }
        return c;
    }

    default boolean insertStyleLibrary(String dbKey, TdkStyleLibrary library) throws SQLException {
        try (PreparedStatement s = styles(dbKey).prepareStatement("INSERT INTO te_style_library (name) VALUES (?)",
                Statement.RETURN_GENERATED_KEYS)) {
            s.setString(1, (String) library.get("name"));
            s.executeUpdate();
            library.put("id", generated(s));
            return true;
        } catch (SQLException e) {
            if (e.getErrorCode() == 23505) {
                return false;
            }
            throw e;
        }
    }

    default void loadStyleLibraries(String dbKey, Vec libraries) throws SQLException {
        Connection c = styles(dbKey);
        try (Statement s = c.createStatement();
                ResultSet rows = s.executeQuery("SELECT id FROM te_style_library ORDER BY id")) {
            while (rows.next()) {
                libraries.add(library(c, rows.getInt(1)));
            }
        }
    }

    private static TdkStyleLibrary library(Connection c, int id) throws SQLException {
        TdkStyleLibrary library = new TdkStyleLibrary();
        try (PreparedStatement s = c.prepareStatement("SELECT id, name FROM te_style_library WHERE id = ?")) {
            s.setInt(1, id);
            try (ResultSet rows = s.executeQuery()) {
                if (!rows.next()) {
                    return null;
                }
                library.put("id", rows.getInt(1));
                library.put("name", rows.getString(2));
            }
        }
        try (PreparedStatement s = c.prepareStatement("SELECT id FROM te_style WHERE library_id = ? ORDER BY id")) {
            s.setInt(1, (Integer) library.get("id"));
            try (ResultSet rows = s.executeQuery()) {
                while (rows.next()) {
                    TdkStyle style = style(c, (Integer) library.get("id"), rows.getInt(1));
                    if (style != null) {
                        library.addStyle(style);
                    }
                }
            }
        }
        return library;
    }

    default boolean deleteStyleLibrary(String dbKey, int id) throws SQLException {
        Connection c = styles(dbKey);
        try (PreparedStatement styles = c.prepareStatement("DELETE FROM te_style WHERE library_id = ?");
                PreparedStatement library = c.prepareStatement("DELETE FROM te_style_library WHERE id = ?")) {
            styles.setInt(1, id);
            styles.executeUpdate();
            library.setInt(1, id);
            return library.executeUpdate() == 1;
        }
    }

    /** Stores a copy of the style as a new style of the library; the style gets the new id. */
    default boolean insertStyle(String dbKey, TdkStyle style, int libraryId) throws SQLException {
        Connection c = styles(dbKey);
        if (loadStyleLibraryName(c, libraryId) == null) {
            return false;
        }
        try (PreparedStatement s = c.prepareStatement("INSERT INTO te_style (library_id, name, type, style)"
                + " VALUES (?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
            s.setInt(1, libraryId);
            s.setString(2, (String) style.get("name"));
            s.setInt(3, (Integer) style.get("type"));
            s.setBytes(4, style.toBytes());
            s.executeUpdate();
            style.put("id", generated(s));
            return true;
        }
    }

    default boolean updateStyle(String dbKey, TdkStyle style, int libraryId) throws SQLException {
        try (PreparedStatement s = styles(dbKey).prepareStatement("UPDATE te_style SET name = ?, type = ?, style = ?"
                + " WHERE id = ? AND library_id = ?")) {
            s.setString(1, (String) style.get("name"));
            s.setInt(2, (Integer) style.get("type"));
            s.setBytes(3, style.toBytes());
            s.setInt(4, (Integer) style.get("id"));
            s.setInt(5, libraryId);
            return s.executeUpdate() == 1;
        }
    }

    default boolean deleteStyle(String dbKey, int libraryId, int styleId) throws SQLException {
        try (PreparedStatement s = styles(dbKey).prepareStatement("DELETE FROM te_style WHERE id = ? AND library_id = ?")) {
            s.setInt(1, styleId);
            s.setInt(2, libraryId);
            return s.executeUpdate() == 1;
        }
    }

    private static TdkStyle style(Connection c, int libraryId, int styleId) throws SQLException {
        try (PreparedStatement s = c.prepareStatement("SELECT name, style FROM te_style WHERE id = ? AND library_id = ?")) {
            s.setInt(1, styleId);
            s.setInt(2, libraryId);
            try (ResultSet rows = s.executeQuery()) {
                if (!rows.next()) {
                    return null;
                }
                TdkStyle style = TdkStyle.fromBytes(rows.getBytes(2));
                if (style != null) {
                    style.put("id", styleId);
                    style.put("name", rows.getString(1));
                }
                return style;
            }
        }
    }

    private static String loadStyleLibraryName(Connection c, int id) throws SQLException {
        try (PreparedStatement s = c.prepareStatement("SELECT name FROM te_style_library WHERE id = ?")) {
            s.setInt(1, id);
            try (ResultSet rows = s.executeQuery()) {
                return rows.next() ? rows.getString(1) : null;
            }
        }
    }

    private static int generated(Statement s) throws SQLException {
        try (ResultSet keys = s.getGeneratedKeys()) {
            keys.next();
            return keys.getInt(1);
        }
    }
}
