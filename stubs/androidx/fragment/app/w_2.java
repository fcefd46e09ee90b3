package androidx.fragment.app;

/** Stand-in for the ads SDK's full-screen content callback. */
public abstract class w_2 {
    /** The ad was dismissed. */
    public void f() {
    }

    /** The ad failed to show. */
    public void g(h6.a_2 adError) {
    }
}
