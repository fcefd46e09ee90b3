/*
 * The app tests call this before each test and between cases. It resets the ad, billing, app-open
 * and splash flags those tests change, clears the splash result's observers by reflection, and
 * then runs FunApp.onCreate again.
 */
package com.zenbezo.hairclipper

import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenbezo.hairclipper.ads.AdManager
import com.zenbezo.hairclipper.ads.AppOpenManager
import com.zenbezo.hairclipper.views.activities.SplashActivity
import helpers.AppOpenGate
import helpers.BillingManager
import org.robolectric.RuntimeEnvironment

/**
 * Puts the app's static state back as a new process has it and starts the app again: the
 * observers of earlier tests go.
 */
fun freshState() {
    // Any exception here is ignored, so a call with nothing to remove still goes on to the resets.
    runCatching { ProcessLifecycleOwner.get().lifecycle.removeObserver(FunApp.appOpenManager) }
    // LiveData offers no public way to drop all observers, so its private map is swapped for an
    // empty one; otherwise earlier tests' observers would react to the false set next.
    LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .set(SplashActivity.initResult, SafeIterableMap<Any, Any>())
    SplashActivity.initResult.value = false
    AdManager.adsEnabled = true
    AdManager.nativeAdEnabled = true
    AdManager.interstitialAdEnabled = true
    AdManager.currentBannerView = null
    AdManager.bannerLoading = false
    AdManager.lastInterstitialTime = 0
    BillingManager.isPurchased = false
    AppOpenManager.isShowingAd = false
    AppOpenGate.blocked = false
    AdManager.InternetDialogActivity.isVisible = false
    (RuntimeEnvironment.getApplication() as FunApp).onCreate()
}
