package d8;

import android.content.SharedPreferences;

/** Stand-in for the measurement SDK's prefs store, backed by its SharedPreferences file. */
public final class e4_2 extends z4_2.Part {
    public SharedPreferences u;
    public final LongPref w = new LongPref("first_open_time");
    public final Pref x = new Pref("app_instance_id"), D = new Pref("allow_personalized_ads"), M = new Pref("rollouts"), N = new Pref("pending"), P = new Pref("dma_consent"), F = new Pref("started");

    e4_2(z4_2 runtime) {
        super(runtime);
    }

    public SharedPreferences D() {
        if (u == null) {
            u = a().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        }
        return u;
    }

    /** The stored consent (source 100 when none is set). */
    public l5_2 G() {
        return new l5_2(bool("ad_storage"), bool("analytics_storage"), D().getInt("consent_source", 100));
    }

    /** Whether a consent from this source may replace the stored one: lower sources outrank. */
    public boolean A(int source) {
        return source <= G().b;
    }

    public q_2 F() {
        return new q_2(bool("ad_user_data"), D().getInt("ad_user_data_source", 100), null, null);
    }

    /** The stored measurement-enabled setting. */
    public Boolean H() {
        return bool("measurement_enabled");
    }

    public void z(Boolean enabled) {
        put("measurement_enabled", enabled);
    }

    public void C(boolean deferred) {
        put("deferred_analytics_collection", deferred);
    }

    Boolean bool(String key) {
        return D().contains(key) ? D().getBoolean(key, false) : null;
    }

    void put(String key, Boolean value) {
        SharedPreferences.Editor editor = D().edit();
        (value == null ? editor.remove(key) : editor.putBoolean(key, value)).apply();
    }

    public final class LongPref {
        final String key;

        LongPref(String key) { this.key = key; }
        public long a() { return D().getLong(key, 0); }
        public void b(long value) { D().edit().putLong(key, value).apply(); }
    }

    public final class Pref {
        final String key;

        Pref(String key) { this.key = key; }
        public String a() { return D().getString(key, null); }
        public void b(String value) { D().edit().putString(key, value).apply(); }
        public void a(boolean value) { put(key, value); }
    }
}
