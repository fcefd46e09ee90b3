package adcore;

/** Stand-in for the ads SDK's video spinner type. */
public interface SpinnerHost {
}
