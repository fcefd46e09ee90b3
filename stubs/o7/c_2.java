package o7;

import android.content.Context;

/** Stand-in for the SDK's package-manager wrapper. */
public final class c_2 {
    final Context context;

    c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Whether this app runs as an instant app. */
    public boolean d() {
        return context.getPackageManager().isInstantApp();
    }
}
