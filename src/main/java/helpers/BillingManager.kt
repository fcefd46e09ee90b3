/*
 * Holds process-wide billing state in one object; status starts empty, and updateStatus overwrites
 * it, so the last caller wins.
 */
package helpers

import android.content.SharedPreferences
import q4.d_2

object BillingManager {
    var status = ""
    var billingPrefs: SharedPreferences? = null
    var isPurchased = false
    lateinit var billingClient: d_2

    /**
     * Keeps the latest billing status.
     */
    fun updateStatus(newStatus: String) {
        status = newStatus
    }
}
