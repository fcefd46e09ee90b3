package adcore;

import java.util.List;

/** Stand-in for the video player's track factory. */
public interface TrackListFactory {
    List createTracks(int groupIndex, FormatGroup group, int[] supports);
}
