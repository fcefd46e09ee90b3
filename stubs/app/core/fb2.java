package app.core;

/** Stand-in for the video SDK's player; p is its analytics collector. */
public final class fb2 {
    public final Object p;

    public fb2(Object p) {
        this.p = p;
    }
}
