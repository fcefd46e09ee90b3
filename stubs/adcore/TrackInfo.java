package adcore;

/** Stand-in for the video player's selectable track. */
public final class TrackInfo {
    public final int groupIndex;
    public final FormatGroup group;
    public final ViewportParams params;
    public final int support;
    public final boolean fits;

    public TrackInfo(int groupIndex, FormatGroup group, ViewportParams params, int support, boolean fits) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.params = params;
        this.support = support;
        this.fits = fits;
    }
}
