package y7;

/** Stand-in for a measurement feature flag (Remote Config check): reads its default, on. */
public final class pa_2 {
    public static boolean a() {
        return true;
    }
}
