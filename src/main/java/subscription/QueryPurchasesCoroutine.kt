/*
 * Asks the billing client for the user's subscription purchases. It passes the list to the given
 * block only when the response is OK; on any other code the block is never called and only an
 * error is logged.
 */
package subscription

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import subscription.SubscriptionManager2.billingClient

suspend fun queryPurchasesCoroutine(block: (List<Purchase>) -> Unit) {
    billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build(),
        d@{ billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                block(purchases)
            } else {
                Log.e("SubscriptionManager", "Query purchases failed: ${billingResult.debugMessage}")
            }
        })
}
