package q6;

/** Stand-in for the ads SDK's shared utilities. */
public final class o1_2 {
}
