package tdkjavabinding.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tdkjavabinding.Engine;
import tdkjavabinding.persistence.Database;

/**
 * Stand-in for the native engine's pool of database connections: the open databases by key. A
 * database is saved to its file when its connection closes.
 */
public final class TeDBConnectionsPool {
    private static final Map<String, TdkConDescriptor> _descriptors = new HashMap<>();
    private static final Map<String, Database> _open = new LinkedHashMap<>();

    private TeDBConnectionsPool() {
    }

    static synchronized void register(String key, TdkConDescriptor descriptor) {
        _descriptors.putIfAbsent(key, descriptor);
    }

    /** Opens the database of a key given by a descriptor; false when it cannot be opened. */
    public static synchronized boolean connectDatabase(String key) {
        if (_open.containsKey(key)) {
            return true;
        }
        TdkConDescriptor descriptor = _descriptors.get(key);
        if (descriptor == null) {
            return false;
        }
        try {
            _open.put(key, Database.open(key, descriptor.file()));
            return true;
        } catch (Exception e) {
            System.err.println("tdkjavabinding: cannot open database " + descriptor.file() + ": " + e);
            return false;
        }
    }

    public static synchronized void closeDBConnection(String key) {
        Database db = _open.remove(key);
        if (db != null) {
            close(List.of(db));
        }
    }

    public static synchronized void clearAllDBConnections() {
        List<Database> all = new ArrayList<>(_open.values());
        _open.clear();
        close(all);
    }

    private static void close(List<Database> databases) {
        String failed = null;
        for (Database db : databases) {
            try {
                db.close();
            } catch (Exception e) {
                failed = "cannot save database " + db.key() + ": " + e;
            }
        }
        if (failed != null) {
            throw Engine.fail("TdkDatabaseException", failed);
        }
    }

    /** The open database of a key; a TdkDatabaseException when it is not connected. */
    public static synchronized Database database(String key) {
        Database db = _open.get(key);
        if (db == null) {
            throw Engine.fail("TdkDatabaseException", "database not connected: " + key);
        }
        return db;
    }
}
