package x7;

/** Stand-in for the ads SDK's cache of whether evaluateJavascript works (null: not probed). */
public final class j0_2 {
    public static Boolean a;
}
