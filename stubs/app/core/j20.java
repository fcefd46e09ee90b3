package app.core;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class j20 {
    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void i(String message, Throwable cause) {
        Log.i("Ads", message, cause);
    }
}
