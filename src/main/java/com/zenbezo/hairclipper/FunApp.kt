/*
 * Sets up app-wide state at startup: it registers a network callback for all networks, opens the
 * shared preferences once, then waits on SplashActivity.initResult. On a true result it reads a
 * stored purchase flag, and either marks the app purchased or creates a billing client and starts
 * its connection. It creates the app-open ad manager only for users who are not purchased.
 */
package com.zenbezo.hairclipper

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.zenbezo.hairclipper.ads.AppOpenManager
import com.zenbezo.hairclipper.views.activities.SplashActivity
import helpers.BillingConnectionListener
import helpers.BillingManager
import helpers.NetworkStateCallback
import listeners.BillingCallbacks
import q4.d_2
import storage.AppPrefs

class FunApp : Application() {

    companion object {
        /**
         * Assigned only inside the initResult observer and only when not purchased, so reading
         * this lateinit before that, or for a purchased user, throws.
         */
        lateinit var appOpenManager: AppOpenManager
    }

    override fun onCreate() {
        super.onCreate()
        (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder().build(),  // specify what type of network: wifi, carrier etc and its capability
            NetworkStateCallback()
        )
        // Assigned only while still null, so an instance already placed in AppPrefs is kept.
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = getSharedPreferences("hair_clipper_jokes_prefs", Context.MODE_PRIVATE)
        }
        // The observer is never removed, so each true value runs the whole billing setup again,
        // while false values do nothing.
        SplashActivity.initResult.observeForever { result ->
            if (result) {
                BillingManager.updateStatus("init")
                BillingManager.billingPrefs = this.getSharedPreferences("m_translator_billing_prefs", 0)
                val IS_PURCHASED: String? =
                    BillingManager.billingPrefs?.getString("is_purchased", null) // TODO: will return null if not exists
                // Only the exact value "is_purchased" skips the billing client; any other
                // non-empty value takes the same path as a missing or empty one.
                if (IS_PURCHASED != null && IS_PURCHASED.isNotEmpty()) {
                    if (IS_PURCHASED == "is_purchased") {
                        BillingManager.isPurchased = true
                        BillingManager.updateStatus("purchased")
                    } else {
                        BillingManager.billingClient = d_2(this, BillingCallbacks.purchasesListener)
                        BillingManager.updateStatus("checking")
                        // s() is called only when a is 0 or 3; any other value leaves the new
                        // client as it is.
                        if (BillingManager.billingClient.a == 0 || BillingManager.billingClient.a == 3) {
                            BillingManager.billingClient.s(BillingConnectionListener())
                        }
                    }
                } else {
                    BillingManager.billingClient = d_2(this, BillingCallbacks.purchasesListener)
                    BillingManager.updateStatus("checking")
                    if (BillingManager.billingClient.a == 0 || BillingManager.billingClient.a == 3) {
                        BillingManager.billingClient.s(BillingConnectionListener())
                    }
                }
                // The checking paths do not set isPurchased here, so there the manager is created
                // unless the flag was already true.
                if (!BillingManager.isPurchased) {
                    appOpenManager = AppOpenManager(this)
                }
            }
        }
    }
}
