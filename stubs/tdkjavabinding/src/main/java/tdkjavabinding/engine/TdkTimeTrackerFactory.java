package tdkjavabinding.engine;

/**
 * Stand-in for the native engine's time tracker factory.
 */
public class TdkTimeTrackerFactory {

    public TdkTimeTracker createTimeTracker(long interval) {
        return new TdkTimeTracker(interval);
    }

    public TdkTimeTracker createTimeTracker() {
        return new TdkTimeTracker(TdkTimeTracker.DEFAULT_TIME_INTERVAL_get());
    }
}
