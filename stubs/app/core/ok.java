package app.core;

/** Stand-in for the video SDK's listener event: the event info and the player event. */
public final class ok {
    public final vc2 a;
    public final ha2 b;

    public ok(vc2 a, ha2 b) {
        this.a = a;
        this.b = b;
    }
}
