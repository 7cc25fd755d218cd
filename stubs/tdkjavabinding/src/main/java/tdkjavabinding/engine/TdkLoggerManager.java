package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's logger manager (log4cxx in the engine). The Java side logs
 * through log4j; the stand-in engine logs nothing, so the configuration it is given is not kept.
 */
public final class TdkLoggerManager {

    private TdkLoggerManager() {
    }

    public static void initialize(String level) {
    }

    public static void initializeFromProperties(String path) {
    }

    public static void initializeFromXml(String path) {
    }

    public static void shutdown() {
    }
}
