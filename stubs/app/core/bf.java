package app.core;

/** Stand-in for the ads SDK's holder of the stored start-up source. */
public final class bf {
    public final Object a = new Object();
    public ze b;
}
