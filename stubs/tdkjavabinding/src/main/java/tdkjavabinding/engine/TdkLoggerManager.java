package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's logger manager (log4cxx in the engine). The Java side logs
 * through log4j; this keeps the configuration the engine was given until it is shut down.
 */
public final class TdkLoggerManager {
    private static String _configuration;

    private TdkLoggerManager() {
    }

    public static synchronized void initialize() {
        _configuration = "DEBUG";
    }

    public static synchronized void initialize(String level) {
        _configuration = level;
    }

    public static synchronized void initializeFromProperties(String path) {
        _configuration = path;
    }

    public static synchronized void initializeFromXml(String path) {
        _configuration = path;
    }

    public static synchronized void shutdown() {
        _configuration = null;
    }

    /** The level or the configuration file in force; null before start and after shutdown. */
    public static synchronized String configuration() {
        return _configuration;
    }
}
