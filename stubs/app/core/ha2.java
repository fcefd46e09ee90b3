package app.core;

/** Stand-in for the video SDK's player event. */
public final class ha2 {
}
