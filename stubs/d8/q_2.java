package d8;

import android.os.Bundle;

/** Stand-in for the measurement SDK's ad-user-data consent: the setting and its source. */
public final class q_2 {
    public final Boolean b;
    public final int a;

    public q_2(Boolean adUserData, int source, Boolean personalization, String cmp) {
        b = adUserData;
        a = source;
    }

    public static q_2 a(Bundle saved, int source) {
        return new q_2(l5_2.g(saved, "ad_user_data"), source, null, null);
    }

    public static Boolean c(Bundle saved) {
        return l5_2.g(saved, "ad_personalization");
    }

    public boolean d() {
        return b != null;
    }
}
