package com.google.android.gms.ads;

/** Stand-in for the ads SDK's banner listener. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    /** The ad loaded. */
    public void d() {
    }
}
