package adcore;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial show step. */
public interface InterstitialShower {
    void show(boolean immersive, Context context, ShowListener listener) throws ShowException;
}
