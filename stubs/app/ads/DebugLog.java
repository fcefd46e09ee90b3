package app.ads;

import android.util.Log;

/** Stand-in for the ads SDK's debug logger. */
public final class DebugLog {
    public static boolean isVerbose() {
        return Log.isLoggable("Ads", Log.VERBOSE);
    }

    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
