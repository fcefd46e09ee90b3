package d8;

/** Stand-in for the measurement SDK's monitor of the pending value N. */
public final class n8_2 {
    public final z4_2 a;

    n8_2(z4_2 runtime) {
        a = runtime;
    }

    /** A value is pending. */
    public boolean b() {
        return a.u().N.a() != null;
    }

    /** Ad storage is denied, so it may not be kept. */
    public boolean c() {
        return !a.u().G().f(l5_2.a_2.AD_STORAGE);
    }
}
