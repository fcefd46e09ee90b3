package o6;

/** Stand-in for the ads SDK's ad loader factory. */
public final class n_2 {
}
