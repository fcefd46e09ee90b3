package app.core;

/** Stand-in for the video SDK's shared constant holder. */
public final class sf1 {
    public static int a;
}
