package o6;

/** Stand-in for the ads SDK's app-open ad configuration. */
public final class b4_2 {
    public static b4_2 h() {
        return new b4_2();
    }
}
