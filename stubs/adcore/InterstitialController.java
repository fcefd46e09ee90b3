package adcore;

/** Stand-in for the ads SDK's controller of a mediated interstitial. */
public final class InterstitialController {
    public final Config config;

    public InterstitialController(Config config) {
        this.config = config;
    }

    /** The adapter's configuration. */
    public static final class Config {
        public final int version;

        public Config(int version) {
            this.version = version;
        }
    }
}
