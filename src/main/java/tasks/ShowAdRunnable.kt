package tasks

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.zenbezo.hairclipper.ads.AdManager
import com.zenbezo.hairclipper.ads.AppOpenAdCallback
import r6.a_2

/**
 * Kind 6 loads an interstitial and hands it, or null when none loads, to AppOpenAdCallback.
 */
class ShowAdRunnable(
    private val activity: Activity,
    private val onFinished: () -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 6) {
            a_2.load(activity, AdManager.interstitialAdUnitId, AdRequest(AdRequest.Builder()), AppOpenAdCallback(onFinished, activity))
        }
    }
}
