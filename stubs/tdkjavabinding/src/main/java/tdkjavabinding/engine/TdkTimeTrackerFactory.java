package tdkjavabinding.engine;

import tdkjavabinding.Props;

/**
 * Stand-in for the native engine's time tracker factory. The tracker it makes keeps nothing: the
 * stand-in renderer draws a view at once, with no time budget to watch.
 */
public class TdkTimeTrackerFactory {

    public Props createTimeTracker(long interval) {
        return new Props("TdkTimeTracker");
    }
}
