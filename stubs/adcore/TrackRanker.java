package adcore;

/** Stand-in for the video player's track ranking. */
public final class TrackRanker {
    public static final RankOrder sizeOrder = new RankOrder();
}
