package o1;

import android.os.Build;

/** Stand-in for androidx.core's BuildCompat. */
public final class a_2 {
    /** API level 33 or later. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
