package app.core;

/** Stand-in for the ads SDK's flag holder for the async-function timeout. */
public final class am {
    /** Timeout in milliseconds. */
    public static final Flag a = new Flag(Long.valueOf(10000L));
}
