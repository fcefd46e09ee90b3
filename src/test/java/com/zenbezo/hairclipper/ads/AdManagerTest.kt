/*
 * Tests AdManager's native, stored banner, anchored banner, collapsible banner and interstitial
 * flows in a splash activity showing activity_main. The main looper is drained so that ad loads
 * and timed steps complete.
 */
package com.zenbezo.hairclipper.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.lockerroom.hair.clipper.soundapp.R
import com.zenbezo.hairclipper.freshState
import com.zenbezo.hairclipper.views.activities.SplashActivity
import helpers.BillingManager
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.AdLoadingDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val ads = AdManager.instance
    private lateinit var activity: SplashActivity
    private lateinit var adsLayout: FrameLayout

    private fun newActivity() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Before
    fun setUp() {
        freshState()
        activity = newActivity()
        activity.setContentView(R.layout.activity_main)
        adsLayout = activity.findViewById(R.id.adsLayout)
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper()
    private fun nativeView() = activity.layoutInflater.inflate(R.layout.ad_layout_rv, null)
    /**
     * For each guard it resets all state, applies only that guard, then calls show, so each guard
     * is checked on its own.
     */
    private fun guarded(vararg guards: () -> Unit, show: () -> Unit) = guards.forEach { freshState(); it(); show() }

    @Test
    fun nativeAdFillsViewsUnlessAGuardStopsIt() {
        AdManager.nativeAdUnitId = "native-1"
        val view = nativeView()
        ads.showNativeAd(activity, view)
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.admob_native_container).visibility)
        assertEquals(listOf("native-1", "Ad from native-1", "Open", "native-1"),
            listOf(R.id.primary, R.id.secondary, R.id.cta, R.id.tertiary).map { view.findViewById<TextView>(it).text.toString() })
        assertNotNull(view.findViewById<ImageView>(R.id.icon).drawable)
        // With its last two values null, the icon and tertiary views are made INVISIBLE, so they
        // keep their space.
        ads.populateNativeAdView(NativeAd("h", "b", "c", null, null), view)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.icon).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tertiary).visibility)

        val untouched = nativeView()
        // Native ads off, a purchase, ads off and a finished activity are each tried alone; the
        // final check shows the view stayed GONE through all of them.
        guarded({ AdManager.nativeAdEnabled = false }, { BillingManager.isPurchased = true },
            { AdManager.adsEnabled = false }, { activity.finish() }) { ads.showNativeAd(activity, untouched) }
        freshState()
        // The ad loads after its activity finished: it is not handed on.
        val other = newActivity()
        ads.showNativeAd(other, untouched)
        other.finish()
        idle()
        assertEquals(View.GONE, untouched.visibility)
    }

    @Test
    fun storedBannerLoadsOnceAndMovesBetweenLayouts() {
        // An empty unit id makes the load fail: bannerLoading is set at once and cleared when the
        // failure arrives, leaving bannerLoadedState false.
        AdManager.bannerAdUnitId = ""
        ads.showBanner(activity, null)
        assertTrue(AdManager.bannerLoading)
        idle()
        assertEquals(false, AdManager.bannerLoadedState.value)
        assertFalse(AdManager.bannerLoading)
        AdManager.bannerAdUnitId = "banner-1"
        ads.loadBanner(activity)
        ads.loadBanner(activity)
        idle()
        val banner = AdManager.currentBannerView!!
        assertEquals(true, AdManager.bannerLoadedState.value)
        // With a banner already stored, a further call leaves bannerLoading false, so no new load
        // starts.
        ads.loadBanner(activity)
        assertFalse(AdManager.bannerLoading)
        // showBanner moves the one stored view: into adsLayout for null, then into the given
        // frame, which leaves adsLayout empty.
        ads.showBanner(activity, null)
        assertSame(adsLayout, banner.parent)
        val frame = FrameLayout(activity)
        ads.showBanner(activity, frame)
        assertSame(frame, banner.parent)
        assertEquals(0, adsLayout.childCount)
    }

    @Test
    fun anchoredBannerReplacesTheContainerOnLoadOnly() {
        adsLayout.addView(View(activity))
        AdManager.anchoredBannerAdUnitId = ""
        // A failed anchored load leaves the container's existing child in place; only a successful
        // load replaces it.
        ads.loadAnchoredBanner(activity, null)
        idle()
        assertFalse(adsLayout.getChildAt(0) is AdView)
        AdManager.anchoredBannerAdUnitId = "anchored-1"
        // One load goes into adsLayout for null and one into group; each container ends with a
        // single AdView, and the old placeholder is gone.
        ads.loadAnchoredBanner(activity, null)
        val group = FrameLayout(activity)
        ads.loadAnchoredBanner(activity, group)
        idle()
        assertEquals("anchored-1", (adsLayout.getChildAt(0) as AdView).adUnitId)
        assertEquals(1, adsLayout.childCount)
        assertTrue(group.getChildAt(0) is AdView)
    }

    @Test
    fun collapsibleBannerDestroysTheOldOne() {
        AdManager.collapsibleAdUnitId = "collapsible-1"
        ads.loadCollapsibleBanner(activity, true)
        idle()
        val first = adsLayout.getChildAt(0) as AdView
        // The request's collapsible extra is top for true and bottom for false.
        assertEquals("top", first.request.a.extras.getString("collapsible"))
        assertEquals(listOf(AdManager.bannerWidth, 60, true), first.adSize.run { listOf(width, e, d) })
        ads.loadCollapsibleBanner(activity, false)
        idle()
        assertEquals("bottom", (adsLayout.getChildAt(0) as AdView).request.a.extras.getString("collapsible"))
        // Loading the bottom banner destroyed the previous one, while reloading the new one's
        // request does not destroy it.
        assertTrue(first.destroyed)
        (adsLayout.getChildAt(0) as AdView).run { loadAd(request); idle(); assertFalse(destroyed) }
        assertEquals(1, adsLayout.childCount)
    }

    @Test
    fun interstitialShowsAfterTheLoadingDialogAndEnds() {
        var finished = 0
        AdManager.interstitialAdUnitId = "inter-1"
        // The loading dialog is shown first; the ad loads and shows only as the main looper runs
        // its tasks.
        ads.showInterstitial(activity) { finished++ }
        assertTrue(AdLoadingDialog.dialog!!.isShowing)
        // 500 ms on ShowAdRunnable loads the interstitial, which shows.
        repeat(5) { if (!AppOpenManager.isShowingAd) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The loop stops as soon as the ad is showing, so the completion callback has not run yet.
        assertTrue(AppOpenManager.isShowingAd)
        assertEquals(0, finished)
        // Another 500 ms of looper time ends the ad: the callback runs once, the dialog is gone
        // and lastInterstitialTime is set.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(1, finished)
        assertFalse(AppOpenManager.isShowingAd)
        assertNull(AdLoadingDialog.dialog)
        assertTrue(AdManager.lastInterstitialTime > 0)

        // Within the interval, ads off, purchased, finishing: it ends at once.
        ads.showInterstitial(activity) { finished++ }
        // finished goes from 1 to 2 for the call within the interval, then gains 4 for the four
        // guards, giving 6 with no dialog left open.
        guarded({ AdManager.adsEnabled = false }, { BillingManager.isPurchased = true },
            { AdManager.interstitialAdEnabled = false }, { activity.finish() }) { ads.showInterstitial(activity) { finished++ } }
        assertEquals(6, finished)
        assertNull(AdLoadingDialog.dialog)

        freshState()
        // An empty unit id fails the load, yet the callback still runs after 500 ms and
        // lastInterstitialTime is still set.
        AdManager.interstitialAdUnitId = ""
        ads.showInterstitial(newActivity()) { finished++ }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(7, finished)
        assertNull(AdLoadingDialog.dialog)
        assertTrue(AdManager.lastInterstitialTime > 0)
    }
}
