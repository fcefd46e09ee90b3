package app.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemProperties;

/** Stand-in for the measurement SDK's utilities component: permission and debug checks. */
public final class x81 extends d8.z4_2.Part {
    public x81(d8.z4_2 runtime) {
        super(runtime);
    }

    /** Whether this app is the one named for fast debug logging. */
    public boolean C0(String appId) {
        return appId != null && appId.equals(SystemProperties.get("debug.firebase.analytics.app"));
    }

    /** Whether the ad-services trigger APIs exist (API 33+). */
    public boolean P0() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public boolean B0(String permission) {
        return a().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
