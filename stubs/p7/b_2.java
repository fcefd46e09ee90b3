package p7;

/** Stand-in for the ads SDK's object wrapper handed across Binder calls. */
public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
