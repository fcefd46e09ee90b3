package app.core;

/** Stand-in for the ads SDK's content fetch result: text views (a) and web views (b) seen. */
public final class ff {
    public int a;
    public int b;
}
