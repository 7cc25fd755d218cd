package tdkjavabinding.engine;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the native engine's database portal: runs a query on the database's own tables
 * (the embedded H2 database of the connection) and reads its rows; columns are counted from 0.
 */
public class TeDatabasePortal {
    private final Connection _connection;
    private Statement _statement;
    private ResultSet _rows;

    public TeDatabasePortal(Connection connection) {
        _connection = connection;
    }

    /** False when the query fails. */
    public boolean query(String sql) {
        freeResult();
        try {
            _statement = _connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            _rows = _statement.executeQuery(sql);
            return true;
        } catch (SQLException e) {
            freeResult();
            return false;
        }
    }

    public boolean fetchRow() throws SQLException {
        return _rows != null && _rows.next();
    }

    public boolean fetchRow(int row) throws SQLException {
        return _rows != null && _rows.absolute(row + 1);
    }

    public void freeResult() {
        try {
            if (_statement != null) {
                _statement.close();
            }
        } catch (SQLException e) {
            // nothing left to free
        }
        _statement = null;
        _rows = null;
    }

    public TeAttributeList getFieldsList() throws SQLException {
        return _rows == null ? new TeAttributeList() : TeAttributeList.of(_rows.getMetaData());
    }

    public String getString(int i) throws SQLException {
        String value = _rows.getString(i + 1);
        return value == null ? "" : value;
    }

    public String getString(String name) throws SQLException {
        return getString(getColumnIndex(name));
    }

    public double getDouble(int i) throws SQLException {
        return _rows.getDouble(i + 1);
    }

    public double getDouble(String name) throws SQLException {
        return getDouble(getColumnIndex(name));
    }

    public int getInt(int i) throws SQLException {
        return _rows.getInt(i + 1);
    }

    public int getInt(String name) throws SQLException {
        return getInt(getColumnIndex(name));
    }

    public boolean getBool(int i) throws SQLException {
        return _rows.getBoolean(i + 1);
    }

    public boolean getBool(String name) throws SQLException {
        return getBool(getColumnIndex(name));
    }

    public int getColumnIndex(String name) throws SQLException {
        return _rows.findColumn(name) - 1;
    }

    public String getColumnName(int i) throws SQLException {
        return _rows.getMetaData().getColumnLabel(i + 1);
    }
}
