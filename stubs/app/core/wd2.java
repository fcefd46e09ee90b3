package app.core;

/** Stand-in for the video SDK's listener wrapper; b is its owner. */
public final class wd2 {
    public final Object b;

    public wd2(Object b) {
        this.b = b;
    }
}
