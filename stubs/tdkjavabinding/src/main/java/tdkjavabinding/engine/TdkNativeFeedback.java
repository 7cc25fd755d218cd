package tdkjavabinding.engine;

import tdkjavabinding.Handles;

/**
 * Stand-in for the native peer of core.TdkNativeFeedback: the feedback object is its own peer, so
 * the engine reports progress straight to it.
 */
public final class TdkNativeFeedback {
    private TdkNativeFeedback() {
    }

    public static long connect(Object feedback) {
        return Handles.handOut(feedback);
    }

    public static void disconnect(Object feedback, long peer) {
        Handles.free(peer);
    }
}
