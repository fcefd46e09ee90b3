package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's preferences reader. */
public final class PrefsReader {
    public static final String FILE = "ads_sdk_prefs";

    /** The value stored under key in the SDK's preferences file, or null. */
    public static Object read(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getAll().get(key);
    }
}
