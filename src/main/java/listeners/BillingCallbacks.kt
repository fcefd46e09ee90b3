package listeners

import helpers.BillingManager
import q4.PurchaseListener

object BillingCallbacks {
    /**
     * A reported purchase is stored, so the next start skips the billing client.
     */
    val purchasesListener = PurchaseListener { responseCode, productIds ->
        if (responseCode == 0 && productIds.isNotEmpty()) {
            BillingManager.billingPrefs?.edit()?.putString("is_purchased", "is_purchased")?.apply()
            BillingManager.isPurchased = true
            BillingManager.updateStatus("purchased")
        }
    }
}
