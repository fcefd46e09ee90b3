package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view. A load finishes on the main looper: it succeeds when an
 * ad unit id is set and fails otherwise; the listener set by then hears of it.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public AdSize adSize;
    public AdRequest request;
    public boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        handler.post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Missing ad unit id"));
            } else {
                adListener.d();
            }
        });
    }

    /** Destroys the banner: a pending load is dropped. */
    public void a() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
