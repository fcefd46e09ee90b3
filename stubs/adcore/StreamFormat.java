package adcore;

/** Stand-in for the video player's stream format; -1 marks an unknown side. */
public final class StreamFormat {
    public final int width;
    public final int height;

    public StreamFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
