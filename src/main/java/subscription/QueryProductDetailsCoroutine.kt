/*
 * Queries details for the requested products and passes the returned list to the launcher, without
 * checking the billing result's response code.
 */
package subscription

import com.android.billingclient.api.QueryProductDetailsParams
import subscription.SubscriptionManager2.billingClient

suspend fun queryProductDetailsCoroutine(
    queryProductDetailsParams: QueryProductDetailsParams,
    purchaseLauncher: PurchaseLauncher
) {
    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
        purchaseLauncher(productDetailsList)
    }
}
