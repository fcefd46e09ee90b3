package measurement;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for the measurement SDK's service connection. */
public final class MeasurementConnection {
    private final Context context;
    public ComponentName connectedService;

    public MeasurementConnection(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static void onDisconnected(MeasurementConnection connection, ComponentName name) {
        if (name.equals(connection.connectedService)) {
            connection.connectedService = null;
        }
    }
}
