/*
 * Logs the billing setup's response code under the Billing tag and does nothing else.
 */
package helpers

import android.util.Log
import q4.ConnectionListener

class BillingConnectionListener : ConnectionListener {
    override fun onSetupFinished(responseCode: Int) {
        Log.d("Billing", "setup finished: $responseCode")
    }
}
