package app.core;

/** Stand-in for the ads SDK's flag holder. */
public final class ll {
    /** Allows loads on the background executor. */
    public static final Flag d = new Flag(Boolean.FALSE);
}
