/*
 * Tests FunApp start-up: opening the app preferences, billing setup driven by the stored purchase
 * flag, the network callback that switches ads, and the connectivity receiver that opens or
 * finishes the no-internet dialog activity. start() stores the purchase value before building a
 * splash.
 */
package com.zenbezo.hairclipper

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.lockerroom.hair.clipper.soundapp.R
import com.zenbezo.hairclipper.ads.AdManager
import com.zenbezo.hairclipper.ads.AdManager.InternetDialogActivity
import com.zenbezo.hairclipper.views.activities.SplashActivity
import helpers.BillingManager
import helpers.NetworkStateCallback
import listeners.BillingCallbacks
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import storage.AppPrefs

@RunWith(RobolectricTestRunner::class)
class FunAppTest {
    private val app = RuntimeEnvironment.getApplication() as FunApp
    /**
     * This is the file and key that the billing code uses to remember a purchase, as the check
     * after the purchase shows.
     */
    private val billingPrefs = app.getSharedPreferences("m_translator_billing_prefs", 0)

    @Before
    fun setUp() = freshState()

    /** Records [stored] as the purchase, then lets the splash publish its result. */
    private fun start(stored: String?) {
        // commit writes the value synchronously before the splash is built.
        billingPrefs.edit().putString("is_purchased", stored).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    @Test
    fun startOpensPrefsOnceAndStartsUnpaidBilling() {
        // onCreate opens the jokes preferences only while AppPrefs.prefs is null; a value already
        // set is kept.
        AppPrefs.prefs = null
        app.onCreate()
        assertSame(app.getSharedPreferences("hair_clipper_jokes_prefs", 0), AppPrefs.prefs)
        val kept = app.getSharedPreferences("other", 0)
        AppPrefs.prefs = kept
        app.onCreate()
        assertSame(kept, AppPrefs.prefs)
        freshState()
        // With nothing stored, billing starts unpaid, in the checking status, with the shared
        // purchases listener.
        start(null)
        assertEquals("checking", BillingManager.status)
        assertSame(BillingCallbacks.purchasesListener, BillingManager.billingClient.purchaseListener)
        assertEquals(2, BillingManager.billingClient.a)
        assertFalse(BillingManager.isPurchased)
        assertSame(app, FunApp.appOpenManager.app)
        val client = BillingManager.billingClient
        // Any stored value other than is_purchased still counts as unpaid, so a new billing client
        // replaces the old one.
        start("unknown")
        assertNotSame(client, BillingManager.billingClient)
        // A purchase reported by the billing client is stored for the next start.
        BillingManager.billingClient.purchaseListener.onPurchases(0, listOf("remove_ads"))
        assertTrue(BillingManager.isPurchased)
        assertEquals("is_purchased", billingPrefs.getString("is_purchased", null))
        assertEquals("purchased", BillingManager.status)
    }

    @Test
    fun storedPurchaseSkipsBillingClientAndFalseResultDoesNothing() {
        start(null)
        val client = BillingManager.billingClient
        val manager = FunApp.appOpenManager
        // A stored is_purchased marks the purchase at once and keeps the earlier client and
        // app-open manager rather than building new ones.
        start("is_purchased")
        assertTrue(BillingManager.isPurchased)
        assertEquals("purchased", BillingManager.status)
        assertSame(client, BillingManager.billingClient)
        assertSame(manager, FunApp.appOpenManager)
        BillingManager.updateStatus("idle")
        // Publishing false as the splash result changes nothing, so the status set just before
        // stays idle.
        SplashActivity.initResult.value = false
        assertEquals("idle", BillingManager.status)
    }

    @Test
    fun networkCallbackSwitchesAds() {
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .first { it is NetworkStateCallback }
        // Losing a network turns ads off, and a network becoming available turns them back on.
        callback.onLost(ShadowNetwork.newInstance(1))
        assertFalse(AdManager.adsEnabled)
        callback.onAvailable(ShadowNetwork.newInstance(1))
        assertTrue(AdManager.adsEnabled)
    }

    private fun broadcast() {
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Receivers run on the main looper, so it is drained before the checks.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun receiverOpensDialogOfflineAndClosesItOnline() {
        AdManager.adsEnabled = false
        // While the dialog is marked visible, the offline broadcast starts nothing; once it is
        // not, the same broadcast starts InternetDialogActivity.
        InternetDialogActivity.isVisible = true
        broadcast()
        assertNull(shadowOf(app).nextStartedActivity)
        InternetDialogActivity.isVisible = false
        broadcast()
        assertEquals(InternetDialogActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val controller = Robolectric.buildActivity(InternetDialogActivity::class.java).setup()
        val dialogActivity = controller.get()
        assertTrue(InternetDialogActivity.isVisible)
        assertFalse(shadowOf(dialogActivity.dialog).isCancelable)
        assertTrue(dialogActivity.dialog.isShowing)
        // A purchase does not close the dialog; only ads enabled again with no purchase dismisses
        // it and finishes the activity.
        BillingManager.isPurchased = true
        broadcast()
        assertFalse(dialogActivity.isFinishing)
        BillingManager.isPurchased = false
        AdManager.adsEnabled = true
        broadcast()
        assertFalse(dialogActivity.dialog.isShowing)
        assertTrue(dialogActivity.isFinishing)
        // Destroying the activity clears the visible flag, so a later offline broadcast can open
        // the dialog again.
        controller.destroy()
        assertFalse(InternetDialogActivity.isVisible)
        // Its OK button closes the dialog and the activity.
        val other = Robolectric.buildActivity(InternetDialogActivity::class.java).setup().get()
        other.dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(other.dialog.isShowing)
        assertTrue(other.isFinishing)
    }
}
