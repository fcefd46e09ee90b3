package adcore;

/** Stand-in for the video player's group of stream formats. */
public final class FormatGroup {
    public final StreamFormat[] formats;

    public FormatGroup(StreamFormat... formats) {
        this.formats = formats;
    }
}
