package d8;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Stand-in for the measurement SDK's utilities. */
public final class g8_2 {
    /** Whether an app id changed: current and stored both set, and different. */
    public static boolean j0(String appId, String storedAppId, String adMobId, String storedAdMobId) {
        return changed(appId, storedAppId) || changed(adMobId, storedAdMobId);
    }

    static boolean changed(String id, String stored) {
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(stored) && !id.equals(stored);
    }

    public static boolean c0(Context context) {
        return has(context, "AppMeasurementReceiver", false);
    }

    public static boolean o0(Context context) {
        return has(context, "AppMeasurementService", true);
    }

    /** Whether the manifest holds the component, enabled. */
    static boolean has(Context context, String name, boolean service) {
        ComponentName c = new ComponentName(context, "com.google.android.gms.measurement." + name);
        PackageManager pm = context.getPackageManager();
        try {
            return (service ? pm.getServiceInfo(c, 0) : pm.getReceiverInfo(c, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
