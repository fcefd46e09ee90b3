package adcore;

/** Stand-in for the ads SDK's platform facts. */
public final class PlatformInfo {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
