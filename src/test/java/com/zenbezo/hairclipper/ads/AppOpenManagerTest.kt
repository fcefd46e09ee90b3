/*
 * Tests FunApp's AppOpenManager. An ad loaded at process start is shown when the app returns to
 * the foreground, and dismissing it loads the next one. Disabled ads or an empty unit id leave no
 * ad loaded, and an ad stays fresh for four hours. setUp enables app-open ads with a unit id after
 * freshState.
 */
package com.zenbezo.hairclipper.ads

import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.ak
import app.core.ll
import com.zenbezo.hairclipper.FunApp
import com.zenbezo.hairclipper.freshState
import com.zenbezo.hairclipper.views.activities.SplashActivity
import helpers.AppOpenGate
import helpers.AppOpenShowCallback
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    @Before
    fun setUp() {
        freshState()
        AdManager.appOpenAdEnabled = true
        AdManager.appOpenAdUnitId = "open-1"
    }

    @Test
    fun processStartLoadsNextStartShowsAndDismissalLoadsAgain() {
        // Foreground events reach the manager only once the process lifecycle provider is set up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val manager = FunApp.appOpenManager
        val ad = manager.appOpenAd!!
        assertEquals(true, AppOpenManager.adLoaded.value)
        // Stopping and restarting the splash takes the app to the background and back, which shows
        // the stored ad behind a loading dialog.
        splash.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        splash.start()
        assertTrue(ad.callback is AppOpenShowCallback)
        assertTrue(manager.loadingDialog!!.isShowing)
        // Draining the looper dismisses the ad: the dialog is cleared, isShowingAd drops and a new
        // ad replaces the one shown.
        ShadowLooper.idleMainLooper()
        assertNull(manager.loadingDialog)
        assertFalse(AppOpenManager.isShowingAd)
        assertNotSame(ad, manager.appOpenAd!!)
        splash.destroy()
        assertNull(manager.currentActivity)
    }

    @Test
    fun guardsFreshnessAndLoadPaths() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val manager = FunApp.appOpenManager
        ShadowLooper.idleMainLooper()
        manager.appOpenAd = null
        AppOpenManager.adLoaded.value = false
        // With app-open ads disabled, a load leaves appOpenAd null and publishes adsDisabled as
        // true.
        AdManager.appOpenAdEnabled = false
        manager.loadAd()
        manager.showAdIfReady()
        ShadowLooper.idleMainLooper()
        assertNull(manager.appOpenAd)
        assertEquals(true, AppOpenManager.adsDisabled.value)
        AdManager.appOpenAdEnabled = true
        AppOpenManager.isLoadingAd = true
        manager.showAdIfReady()
        AppOpenManager.isLoadingAd = false
        AppOpenManager.isShowingAd = true
        manager.onStart()
        AppOpenManager.isShowingAd = false
        AppOpenGate.blocked = true
        manager.onStart()
        // An empty unit id makes the load fail and sets adLoaded to false.
        AdManager.appOpenAdUnitId = ""
        manager.onStart()
        manager.loadAd()
        ShadowLooper.idleMainLooper()
        assertNull(manager.appOpenAd)
        assertEquals(false, AppOpenManager.adLoaded.value)

        AdManager.appOpenAdUnitId = "open-1"
        ll.d.value = true
        ak.q9.value = true
        manager.loadAd()
        ShadowLooper.idleMainLooper()
        val ad = manager.appOpenAd!!
        // Four hours after loading an ad no longer counts; a fresh one is kept, not reloaded.
        manager.adLoadTime = System.currentTimeMillis() - 4 * 3600000 + 1000
        assertTrue(manager.isAdAvailable)
        manager.loadAd()
        ShadowLooper.idleMainLooper()
        assertSame(ad, manager.appOpenAd)
        manager.adLoadTime = System.currentTimeMillis() - 4 * 3600000
        assertFalse(manager.isAdAvailable)
    }
}
