package adservices;

import adcore.ErrorReporter;

/** Stand-in for the ads SDK's service registry. */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ViewTracker viewTracker = new ViewTracker();
    public final Object clock = new Object();
    public final ErrorReporter errorReporter = ErrorReporter.forContext(null);

    /** Holds the views handed to it for tracking. */
    public static final class ViewTracker {
        public final java.util.List<wrapping.WrappedValue> tracked = new java.util.ArrayList<>();

        public synchronized void track(wrapping.WrappedValue view) {
            tracked.add(view);
        }
    }
}
