package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's signal source with its scheduler. */
public final class de0 {
    public final ScheduledExecutorService b;

    public de0(ScheduledExecutorService b) {
        this.b = b;
    }
}
