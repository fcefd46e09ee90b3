/*
 * Hands each loaded native ad to the shared AdManager instance, which fills the view given here.
 */
package com.zenbezo.hairclipper.ads

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallback(private val view: View) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        AdManager.instance.populateNativeAdView(nativeAd, view)
    }
}
