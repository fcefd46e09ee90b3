package d8;

import android.os.Bundle;

/** Stand-in for the measurement SDK's consent settings: ad and analytics storage, and their source b. */
public final class l5_2 {
    public final Boolean ad, analytics;
    public final int b;

    public enum a_2 { AD_STORAGE, ANALYTICS_STORAGE }

    public l5_2(Boolean ad, Boolean analytics, int source) {
        this.ad = ad;
        this.analytics = analytics;
        b = source;
    }

    public static l5_2 a(Bundle saved, int source) {
        return new l5_2(g(saved, "ad_storage"), g(saved, "analytics_storage"), source);
    }

    /** A saved setting: "granted", "denied" or none. */
    static Boolean g(Bundle saved, String key) {
        String value = saved.getString(key);
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    public boolean p() {
        return ad != null || analytics != null;
    }

    /** Granted unless denied. */
    public boolean f(a_2 type) {
        return !Boolean.FALSE.equals(type == a_2.AD_STORAGE ? ad : analytics);
    }
}
