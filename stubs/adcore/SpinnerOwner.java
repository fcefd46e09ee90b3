package adcore;

/** Stand-in for the ads SDK's video view holding its spinner. */
public final class SpinnerOwner {
    public SpinnerHost spinner;
}
