/*
 * Records the result of loadBanner's request: both outcomes clear bannerLoading so a new load can
 * start, success caches the view for showBanner, and bannerLoadedState gets true or false.
 */
package com.zenbezo.hairclipper.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerLoadListener(private val adView: AdView) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdManager.bannerLoading = false
        AdManager.bannerLoadedState.setValue(false)
    }
    override fun d() {
        AdManager.currentBannerView = adView
        AdManager.bannerLoading = false
        AdManager.bannerLoadedState.setValue(true)
    }
}
