package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's time tracker: tells whether an interval, in milliseconds, has
 * gone by since it was made or last reset.
 */
public class TdkTimeTracker {
    private long _interval;
    private long _start = System.currentTimeMillis();

    public TdkTimeTracker(long interval) {
        _interval = interval;
    }

    public static long DEFAULT_TIME_INTERVAL_get() {
        return 1000;
    }

    public void setTimeInterval(long interval) {
        _interval = interval;
    }

    public boolean hasTimeIntervalElapsed() {
        return System.currentTimeMillis() - _start >= _interval;
    }

    public void reset() {
        _start = System.currentTimeMillis();
    }
}
