package helpers

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Hands a loaded native ad on unless its activity is finishing or destroyed by then.
 */
class NativeAdLoadedHandler(
    private val activity: Activity,
    private val onAdLoaded: (NativeAd) -> Unit
) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        if (activity.isFinishing || activity.isDestroyed) return
        onAdLoaded(nativeAd)
    }
}
