package appset;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/** Stand-in for the app-set id store: an id expires a fixed time after it was last used. */
public final class AppSetIdStore {
    public static final long TTL_MS = TimeUnit.DAYS.toMillis(30);
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    /** -1 when no last-used time is stored. */
    public long expiryTime() {
        long lastUsed = context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1);
        return lastUsed == -1 ? -1 : lastUsed + TTL_MS;
    }
}
