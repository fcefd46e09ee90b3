package y7;

/** Stand-in for a measurement feature flag (trigger receiver): reads its default, on. */
public final class ac_2 {
    public static boolean a() {
        return true;
    }
}
