package adcore;

/** Stand-in for the video player's viewport bounds; Integer.MAX_VALUE means unbounded. */
public final class ViewportParams {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportMayRotate;

    public ViewportParams(int viewportWidth, int viewportHeight, boolean viewportMayRotate) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportMayRotate = viewportMayRotate;
    }
}
