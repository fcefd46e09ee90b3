package adcore;

/** Stand-in for the video player's media event. */
public final class MediaEvent {
}
