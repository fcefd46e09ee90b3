package q6;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class d1 {
    public static void l(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
