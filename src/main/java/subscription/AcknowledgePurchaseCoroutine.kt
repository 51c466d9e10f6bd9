/*
 * Acknowledges a subscription purchase through the shared billing client. It reports the outcome
 * to the purchase callback stored on SubscriptionManager2: the purchase's product IDs on success,
 * or the client's debug message on failure.
 */
package subscription

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import subscription.SubscriptionManager2.billingClient
import subscription.SubscriptionManager2.purchaseCallback

suspend fun acknowledgePurchaseCoroutine(
    acknowledgePurchaseParams: AcknowledgePurchaseParams,
    purchase: Purchase
) {
    // Returns as soon as the request is handed over; the result arrives later in this listener.
    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("SubscriptionManager", "Acknowledge purchase successfully")
            if (purchaseCallback != null) {
                purchaseCallback?.invoke(true, null, purchase.products)
            }
        } else {
            Log.e("SubscriptionManager", "Acknowledge purchase failed: ${it.debugMessage}")
            if (purchaseCallback != null) {
                purchaseCallback?.invoke(false, it.debugMessage, emptyList())
            }
        }
    }
}
