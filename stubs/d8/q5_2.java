package d8;

/** Stand-in for the measurement SDK's consent manager: stores consent, keeps what the start hands it. */
public final class q5_2 extends z4_2.Part {
    public final n8_2 F;
    public l5_2 c;
    public String n;
    public boolean on;

    q5_2(z4_2 runtime) {
        super(runtime);
        F = new n8_2(runtime);
    }

    public void I(l5_2 consent, long time) {
        s.u().put("ad_storage", consent.ad);
        s.u().put("analytics_storage", consent.analytics);
        s.u().D().edit().putInt("consent_source", consent.b).putLong("consent_time", time).apply();
    }

    public void G(q_2 consent) {
        s.u().put("ad_user_data", consent.b);
        s.u().D().edit().putInt("ad_user_data_source", consent.a).apply();
    }

    /** Sets a user property. */
    public void T(String origin, String name, String value, boolean fromApp) {
        s.u().D().edit().putString(name, value).apply();
    }

    // H applies the consent in effect, N takes the app instance id, X starts collection.
    public void H(l5_2 consent) { c = consent; }
    public void N(String id) { n = id; }
    public void X() { on = true; }

    /** The background step: re-applies the stored consent. */
    public void e() {
        H(s.u().G());
    }
}
