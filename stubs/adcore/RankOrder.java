package adcore;

/** Stand-in for the video player's track ordering. */
public final class RankOrder {
}
