/*
 * Receives the product details returned by a query and starts the subscription purchase flow for
 * the first product, using its first offer. A missing product, a missing offer, a client that
 * isn't ready or a failed launch is reported at once through the callback, with false and a
 * reason. A launch that succeeds reports nothing here, because its outcome later reaches
 * onPurchasesUpdated through the shared purchase callback.
 */
package subscription

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import subscription.SubscriptionManager2.billingClient
import subscription.SubscriptionManager2.purchaseCallback

class PurchaseLauncher(
    private val callback: (Boolean, String?, List<String>) -> Unit,
    private val productId: String,
    private val activity: Activity
) : (List<ProductDetails>) -> Unit {

    override fun invoke(productDetailsList: List<ProductDetails>) {
        if (productDetailsList.isEmpty()) {
            callback(false, "Product not found: $productId", emptyList())
            return
        }
        val productDetails = productDetailsList.first()
        // Only the first offer is used, and a product with no subscription offers yields null
        // here.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (offerToken == null) {
            callback(false, "Subscription offer not found", emptyList())
            return
        }

        if (!billingClient.isReady) {
            Log.e("SubscriptionManager", "BillingClient not ready")
            callback(false, "BillingClient not ready", emptyList())
            return
        }
        // Set only after every check passes, so onPurchasesUpdated and acknowledgement report to
        // this caller.
        purchaseCallback = callback
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e("SubscriptionManager", "Launch purchase flow failed: ${result.debugMessage}")
            callback(false, result.debugMessage, emptyList())
        } else {
            Log.d("SubscriptionManager", "Purchase flow launched")
        }
    }
}
