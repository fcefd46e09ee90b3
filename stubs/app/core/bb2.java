package app.core;

/** Stand-in for the video SDK's player owner. */
public final class bb2 {
    public final fb2 r;

    public bb2(fb2 r) {
        this.r = r;
    }
}
