/*
 * Logs each message to Android under Ads.
 */
package adcore;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class AdLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
