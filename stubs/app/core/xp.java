package app.core;

/** Stand-in for the ads SDK's message handlers. */
public final class xp {
    /** The handler for "/result" messages. */
    public static final Object j = new Object();
}
