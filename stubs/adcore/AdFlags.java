package adcore;

import app.core.Flag;

/** Stand-in for the ads SDK's flag definitions used by ad requests. */
public final class AdFlags {
    public static final Flag signalTimeoutMs = new Flag(1000L);
    public static final Flag interstitialShowThreshold = new Flag(2);
}
