/*
 * Holds ad settings and flows for the app: companion fields keep unit ids, per-format switches,
 * interstitial timing and one shared banner view. Most load and show methods return early when ads
 * are off, their format is off or BillingManager.isPurchased is true. The standard banner is
 * cached in currentBannerView by BannerLoadListener and reused by showBanner. Other banners get a
 * fresh AdView whose listener places it once loaded. Interstitials are rate-limited by
 * lastInterstitialTime and shown through a delayed ShowAdRunnable. ConnectivityChangeReceiver and
 * InternetDialogActivity coordinate through the "action.net.connected" broadcast.
 */
package com.zenbezo.hairclipper.ads

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lockerroom.hair.clipper.soundapp.R
import helpers.BillingManager
import helpers.DialogClickListener
import helpers.NativeAdLoadedHandler
import tasks.ShowAdRunnable
import ui.AdLoadingDialog

class AdManager {

    companion object {

        /**
         * Master switch; ConnectivityChangeReceiver also reads it, opening InternetDialogActivity
         * when it is false.
         */
        var adsEnabled = true
        var interstitialAdUnitId = ""
        var anchoredBannerAdUnitId = ""
        var collapsibleAdUnitId = ""
        var bannerAdUnitId = ""
        var nativeAdUnitId = ""
        @JvmField var appOpenAdUnitId = ""
        var nativeAdEnabled = true
        var bannerAdEnabled = true
        var collapsibleAdEnabled = true
        var layoutAdEnabled = true
        var interstitialAdEnabled = true
        @JvmField var appOpenAdEnabled = true
        /**
         * An interstitial is shown only when strictly more than this has passed since
         * lastInterstitialTime: last at 100000 and now 109000 gives 9000, so it is skipped; at
         * 110001 it is shown.
         */
        var interstitialIntervalMs = 10000L // 10 seconds by default
        /**
         * Starting at 0 lets the first interstitial pass the interval check; AppOpenAdCallback
         * also stamps it when no app-open ad arrives.
         */
        @JvmField var lastInterstitialTime = 0L
        /**
         * Used as the AdSize width in loadCollapsibleBanner.
         */
        var bannerWidth = 320
        /**
         * Set by BannerLoadListener on success; while it is non-null, loadBanner does nothing and
         * showBanner moves this one view between containers.
         */
        var currentBannerView: AdView? = null
        /**
         * Blocks a second banner request while one is pending; BannerLoadListener clears it on
         * either outcome.
         */
        var bannerLoading: Boolean = false
        val instance = AdManager()
        /**
         * Receives true or false from BannerLoadListener through setValue, which LiveData allows
         * only on the main thread.
         */
        val bannerLoadedState = MutableLiveData<Boolean>()
    }

    /**
     * Shows a non-cancelable dialog and finishes itself once "action.net.connected" is received.
     */
    class InternetDialogActivity : AppCompatActivity() {
        companion object {
            /**
             * True from onCreate until onDestroy; ConnectivityChangeReceiver checks it so that a
             * second copy is not started.
             */
            var isVisible: Boolean = false
        }

        lateinit var dialog: Dialog
        lateinit var receiver: BroadcastReceiver
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            isVisible = true
            val view = layoutInflater.inflate(R.layout.dialog_internet, null)
            this.dialog = Dialog(this)
            this.dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.dialog.setCancelable(false)
            this.dialog.setContentView(view)
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            val screenWidth = point.x
            // The dialog is 85% of the screen width, e.g. 1080 px gives 918.
            this.dialog.window?.setLayout(
                (screenWidth * 0.85f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val btnOk = view.findViewById<TextView>(R.id.btn_ok)
            btnOk.setOnClickListener(DialogClickListener(this, 0))
            // Showing a dialog on an activity that is going away would try to attach to a dead
            // window.
            if (!isDestroyed && !isFinishing) {
                this.dialog.show()
            }
            // The receiver dismisses the dialog while the activity is alive and finishes the
            // activity in every case; it is kept in receiver so that onDestroy can unregister it.
            this.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (!isDestroyed && !isFinishing) {
                        this@InternetDialogActivity.dialog.dismiss()
                    }
                    this@InternetDialogActivity.finish()
                }

            }.also { receiver = it }, IntentFilter("action.net.connected"))
        }

        override fun onDestroy() {
            super.onDestroy()
            unregisterReceiver(receiver)
            isVisible = false
        }
    }

    /**
     * Performs no switch or purchase checks and registers no failure handler, so onAdLoaded is the
     * only signal and runs once for each loaded ad.
     */
    fun loadNativeAd(context: Context, onAdLoaded: (NativeAd) -> Unit) {
        val unitId = nativeAdUnitId
        var adLoader: AdLoader? = null
        val builder = AdRequest.Builder()

        val nativeAdReq = AdRequest(builder)

        val adBuilder = AdLoader.Builder(context, unitId)
            .forNativeAd { nativeAd -> onAdLoaded(nativeAd) }

        adLoader = adBuilder.build()

        adLoader.loadAd(nativeAdReq)
    }

    /**
     * Starts a request only when none is pending and none is cached; the loaded view is not
     * attached here but is cached by BannerLoadListener for showBanner.
     */
    fun loadBanner(context: Context) {
        if (bannerLoading == false && currentBannerView == null) {
            bannerLoading = true
            val adView = AdView(context).apply {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                setAdSize(AdSize.l)
                adUnitId = bannerAdUnitId
                loadAd(AdRequest(AdRequest.Builder()))
                adListener = BannerLoadListener(this)
            }
        }
    }

    /**
     * The layout must contain all these ids with matching view types, or the casts throw;
     * setNativeAd is called only after every asset view is registered and filled.
     */
    fun populateNativeAdView(nativeAd: NativeAd, layout: View) {
        layout.visibility = View.VISIBLE
        val adsContainer = layout.findViewById<ViewGroup>(R.id.admob_native_container)
        val adView = layout.findViewById<NativeAdView>(R.id.native_ad_view) as NativeAdView
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.headlineView = adView.findViewById(R.id.primary)
        adView.bodyView = adView.findViewById(R.id.secondary)
        adView.callToActionView = adView.findViewById(R.id.cta)
        adView.iconView = adView.findViewById(R.id.icon)
        adView.advertiserView = adView.findViewById(R.id.tertiary)
        (adView.headlineView as TextView).text = nativeAd.e()
        (adView.bodyView as TextView).text = nativeAd.c()
        (adView.callToActionView as TextView).text = nativeAd.d()
        val icon = nativeAd.f()
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        if (nativeAd.b() == null) {
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            }
        } else {
            (adView.advertiserView as TextView).text = nativeAd.b()
            adView.advertiserView?.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
        adsContainer.visibility = View.VISIBLE
    }

    /**
     * Creates a new, uncached AdView on each call; AdContainerListener puts it into adsLayout or
     * the activity's frame once it loads.
     */
    fun loadAnchoredBanner(activity: Activity, adsLayout: ViewGroup?) {
        if (BillingManager.isPurchased || !adsEnabled || !bannerAdEnabled) return

        val adView = AdView(activity).apply {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setAdSize(AdSize.h)
            adUnitId = anchoredBannerAdUnitId
            loadAd(AdRequest(AdRequest.Builder()))
            adListener = AdContainerListener(adsLayout, activity, this)
        }
    }

    /**
     * With no cached banner, the first call only starts a load and shows nothing, so a later call
     * is needed to display it.
     */
    fun showBanner(activity: Activity, adsLayout: FrameLayout?) {
        if (!adsEnabled || BillingManager.isPurchased || !layoutAdEnabled) { return}
        if (currentBannerView == null) {
            loadBanner(activity)
            return
        } else {
            if (adsLayout != null) {
                // A view can have only one parent, so addView would throw if the banner were still
                // in its previous container.
                currentBannerView?.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
                adsLayout.removeAllViews()
                adsLayout.addView(currentBannerView)
            } else {
                // The fallback requires the activity's layout to contain R.id.adsLayout.
                val adContainer = activity.findViewById<FrameLayout>(R.id.adsLayout)
                currentBannerView?.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
                adContainer.removeAllViews()
                adContainer.addView(currentBannerView)
            }

        }

    }

    /**
     * The "collapsible" extra is "top" or "bottom" depending on isInTop; CollapsibleAdListener
     * swaps the loaded view into the activity's adsLayout.
     */
    fun loadCollapsibleBanner(
        activity: Activity,
        isInTop: Boolean
    ) {
        if (BillingManager.isPurchased || !collapsibleAdEnabled || !adsEnabled) return
        val extras = Bundle().apply {
            // Anchors the collapsible banner at the edge the ad view sits at.
            putString("collapsible", if (isInTop) "top" else "bottom")
        }

        val adSize = AdSize(bannerWidth, 0).apply {
            e = 60
            d = true
        }

        // Build the ad request with the extras
        val adRequest = AdRequest(AdRequest.Builder().apply {
            a(extras)
        })

        // Create and show a collapsible banner ad
        val adView = AdView(activity).apply {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setAdSize(adSize)
            adUnitId = collapsibleAdUnitId
            loadAd(adRequest)
            adListener = CollapsibleAdListener(activity, this)
        }
    }

    /**
     * onFinished runs at once on each early path; otherwise it is handed to ShowAdRunnable, so the
     * caller should continue only from that callback.
     */
    fun showInterstitial(activity: Activity, onFinished: () -> Unit) {
        if (activity.isDestroyed || activity.isFinishing) {
            onFinished()
            return
        }
        if (!adsEnabled || !interstitialAdEnabled || BillingManager.isPurchased) {
            onFinished()
            return
        }

        val safeToShow = try {
            System.currentTimeMillis() - lastInterstitialTime > interstitialIntervalMs
        } catch (e: Exception) {
            false
        }

        if (!safeToShow) {
            onFinished()
        } else {

            try {
                // A failure to show the loading dialog is only logged, and the ad still follows.
                AdLoadingDialog.show(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The ad is attempted 500 ms after the loading dialog appears.
            Handler(Looper.getMainLooper()).postDelayed(ShowAdRunnable(activity, onFinished, 6), 500)
        }
    }

    /**
     * Chains NativeAdLoadedHandler and NativeAdCallback, so a loaded ad ends up in
     * populateNativeAdView with the given view.
     */
    fun showNativeAd(activity: Activity, view: View) {
        val onAdLoaded = NativeAdCallback(view)
        if (!nativeAdEnabled) {
            return
        }
        if (BillingManager.isPurchased) {
            return
        }
        if (activity.isFinishing) {
            return
        }
        if (!adsEnabled) {
            return
        }
        loadNativeAd(activity, NativeAdLoadedHandler(activity, onAdLoaded))
    }

    /**
     * Does nothing for purchased users; otherwise it either opens the dialog activity or sends the
     * broadcast that closes it.
     */
    class ConnectivityChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (BillingManager.isPurchased) return
            context?.let { theContext ->
                if (!AdManager.adsEnabled) {
                    if (!InternetDialogActivity.isVisible) {
                        theContext.startActivity(
                            Intent(
                                theContext,
                                InternetDialogActivity::class.java
                            ).apply {
                                // The receiver's context may not be an activity, and starting an
                                // activity from such a context needs FLAG_ACTIVITY_NEW_TASK.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                    }
                } else {
                    theContext.sendBroadcast(Intent("action.net.connected"))
                }
            }
        }
    }

}
