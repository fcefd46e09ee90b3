package y7;

/** Stand-in for a measurement feature flag (ad-user-data consent): reads its default, on. */
public final class ja_2 {
    public static boolean a() {
        return true;
    }
}
