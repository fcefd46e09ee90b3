package app.core;

/** Stand-in for the ads SDK's reply handler: the reply completes its future. */
public final class kq {
    public final w20 result;

    public kq(w20 result) {
        this.result = result;
    }

    public void a(Object reply) {
        result.a(reply);
    }
}
