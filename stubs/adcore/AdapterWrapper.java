package adcore;

import wrapping.WrappedValue;

/** Stand-in for the ads SDK's wrapper around a mediation adapter. */
public final class AdapterWrapper {
    public final Delegate delegate;
    public boolean immersive;

    public AdapterWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    /** The mediation adapter itself. */
    public interface Delegate {
        void showInterstitial() throws Exception;

        void showInterstitialWithContext(WrappedValue context) throws Exception;
    }
}
