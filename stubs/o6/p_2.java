package o6;

/** Stand-in for the ads SDK's client registry, which holds the loader factory. */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
