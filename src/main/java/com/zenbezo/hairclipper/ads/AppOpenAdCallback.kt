package com.zenbezo.hairclipper.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import r6.a_2
import tasks.LoadingDialogTask

class AppOpenAdCallback(
    private val onFinished: () -> Unit,
    private val activity: Activity
) : (a_2?) -> Unit {
    override fun invoke(ad: a_2?) {
        // Without an ad the loading dialog closes and the flow ends at once, and the time stamp
        // makes showInterstitial wait a full interval.
        if (ad == null) {
            LoadingDialogTask(activity, 4).run()
            onFinished()
            AppOpenManager.isShowingAd = false
            AdManager.lastInterstitialTime = System.currentTimeMillis()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed(LoadingDialogTask(activity, 4), 500)
        // On this path onFinished goes to AppOpenFullScreenCallback instead of being called here.
        ad.c(AppOpenFullScreenCallback(ad, onFinished))
        ad.e(activity)
        AppOpenManager.isShowingAd = true
    }
}
