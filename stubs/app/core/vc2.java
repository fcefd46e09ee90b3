package app.core;

/** Stand-in for the video SDK's event info. */
public final class vc2 {
}
