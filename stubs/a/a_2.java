package a;

/** Stand-in for the marker type that tells StartupTask's constructor overloads apart. */
public final class a_2 {
}
