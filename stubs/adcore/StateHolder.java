package adcore;

/** Stand-in for the ads SDK's state holder. */
public final class StateHolder {
}
