package tdkjavabinding.engine;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the native engine's connection descriptor. The text is the DBMS name, then that
 * DBMS's fields, separated by ';': "Ado;path" for a database file, else
 * "dbms;host[,port];database;user;password". The database is a file: an "Ado" path as given (a
 * Windows path, such as D:\dir\brasil.mdb, as its file name), the others by database name, both in
 * the folder of the system property tdkjavabinding.dir (default: the working folder).
 */
public class TdkConDescriptor {
    private String _dbmsName = "";
    private String _hostID = "";
    private int _portNumber;
    private String _databaseName = "";
    private String _user = "";
    private String _password = "";

    public TdkConDescriptor() {
    }

    public static TdkConDescriptor createConDescriptor(String text) {
        String[] fields = text == null ? new String[0] : text.split(";", -1);
        if (fields.length < 2 || fields[0].trim().isEmpty()) {
            return null;
        }
        TdkConDescriptor d = new TdkConDescriptor();
        d._dbmsName = fields[0].trim();
        if (d.isFile()) {
            d._databaseName = text.substring(text.indexOf(';') + 1);
        } else {
            String[] host = fields[1].split(",");
            d._hostID = host[0].trim();
            d._portNumber = host.length > 1 ? Integer.parseInt(host[1].trim()) : 0;
            d._databaseName = fields.length > 2 ? fields[2] : "";
            d._user = fields.length > 3 ? fields[3] : "";
            d._password = fields.length > 4 ? fields[4] : "";
        }
        return d;
    }

    private boolean isFile() {
        return _dbmsName.equalsIgnoreCase("Ado");
    }

    public TdkConDescriptor copy() {
        TdkConDescriptor d = new TdkConDescriptor();
        d._dbmsName = _dbmsName;
        d._hostID = _hostID;
        d._portNumber = _portNumber;
        d._databaseName = _databaseName;
        d._user = _user;
        d._password = _password;
        return d;
    }

    /** The same fields give the same key; the pool knows the descriptor by it. */
    public String getDbKey() {
        String key = isFile() ? _dbmsName + ";" + _databaseName
                : _dbmsName + ";" + _hostID + ";" + _portNumber + ";" + _databaseName + ";" + _user;
        TeDBConnectionsPool.register(key, this);
        return key;
    }

    /** The database file. */
    public Path file() {
        String name = _databaseName;
        Path folder = Paths.get(System.getProperty("tdkjavabinding.dir", System.getProperty("user.dir")));
        if (name.matches("^[A-Za-z]:[\\\\/].*") || name.contains("\\")) {
            return folder.resolve(name.substring(Math.max(name.lastIndexOf('\\'), name.lastIndexOf('/')) + 1));
        }
        return isFile() ? Paths.get(name) : folder.resolve(name);
    }

    public String getDbmsName() {
        return _dbmsName;
    }

    public void setDbmsName(String dbmsName) {
        _dbmsName = dbmsName;
    }

    public String getHostID() {
        return _hostID;
    }

    public void setHostID(String hostID) {
        _hostID = hostID;
    }

    public int getPortNumber() {
        return _portNumber;
    }

    public void setPortNumber(int portNumber) {
        _portNumber = portNumber;
    }

    public String getDatabaseName() {
        return _databaseName;
    }

    public void setDatabaseName(String databaseName) {
        _databaseName = databaseName;
    }

    public String getUser() {
        return _user;
    }

    public void setUser(String user) {
        _user = user;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }
}
