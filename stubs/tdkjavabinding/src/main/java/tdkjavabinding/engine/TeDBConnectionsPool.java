package tdkjavabinding.engine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the native engine's pool of database connections, by database key.
 */
public final class TeDBConnectionsPool {
    private static final Map<String, Object> _open = new LinkedHashMap<>();

    private TeDBConnectionsPool() {
    }

    public static synchronized void clearAllDBConnections() {
        _open.clear();
    }
}
