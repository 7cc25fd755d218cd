package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's rendering cache manager: keeps the parameters it was started with.
 */
public final class TdkCacheManager {
    private static TdkCacheInitParams _params;

    private TdkCacheManager() {
    }

    public static synchronized void init(TdkCacheInitParams params) {
        _params = params;
    }

    public static synchronized TdkCacheInitParams getInitParams() {
        return _params;
    }
}
