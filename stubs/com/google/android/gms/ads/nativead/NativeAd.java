package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the ads SDK's native ad: its text and image assets. */
public class NativeAd {
    private final String headline, body, callToAction, advertiser;
    private final Image icon;

    /**
     * Assets are fixed here at construction; in the SDK, NativeAd is abstract and the SDK creates
     * it.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.advertiser = advertiser;
    }

    public String e() {
        return headline;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public Image f() {
        return icon;
    }

    public String b() {
        return advertiser;
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
