/*
 * Holds the billing client, the coroutine scope and the callbacks that the other subscription
 * functions share, and listens for connection changes and purchase updates. A request made while
 * the client is not ready is parked in pendingCallback or pendingLauncher, and connect is called.
 * A successful setup resets the backoff and reruns the parked purchase query. Disconnects schedule
 * reconnectCoroutine with doubling delays, for at most five attempts. Purchase results flow from
 * onPurchasesUpdated to acknowledgement and to purchaseCallback.
 */
package subscription

import android.app.Activity
import android.content.Context
import android.util.Log
import app.coroutine3.CloseableScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SubscriptionManager2 : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Scope that runs every query, acknowledgement and reconnect; it must be assigned before any
     * of those calls.
     */
    lateinit var lifecycleScope: CloseableScope
    var context: Context? = null
    lateinit var billingClient: BillingClient
    /**
     * Purchase-query callback parked while disconnected. It also stays set after a query, so each
     * later successful setup re-runs queryPurchases with it.
     */
    var pendingCallback: ((List<Purchase>) -> Unit)? = null
    /**
     * Purchase request parked while disconnected; onBillingSetupFinished clears it whether setup
     * succeeds or fails.
     */
    var pendingLauncher: PurchaseLauncher? = null
    /**
     * Callback of the most recently launched purchase flow, shared with onPurchasesUpdated and
     * acknowledgePurchaseCoroutine.
     */
    var purchaseCallback: ((Boolean, String?, List<String>) -> Unit)? = null

    /**
     * Backoff in milliseconds before the next reconnect; it doubles after each attempt and is
     * reset to 2000 on a successful setup.
     */
    var reconnectDelay = 2000L
    var reconnectAttempts = 0
    /**
     * True while a reconnect is scheduled, so repeated disconnects don't start parallel reconnect
     * coroutines.
     */
    val reconnecting = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)
    var entrySource: String = ""

    fun queryPurchases(callback: (List<Purchase>) -> Unit) {
        if (!initialized.get()) {
            throw IllegalStateException("SubscriptionManager not initialized, please call initialize(context, scope) first")
        }
        // When the client isn't ready, the callback is parked and runs from onBillingSetupFinished
        // once setup succeeds; if setup fails, it receives an empty list.
        if (!billingClient.isReady) {
            Log.w("SubscriptionManager", "BillingClient not ready, waiting for connection")
            pendingCallback = callback
            connect()
            return
        }
        pendingCallback = callback
        lifecycleScope.launch(context = Dispatchers.IO) {
            queryPurchasesCoroutine(block = callback)
        }
    }

    fun purchase2(
        entrySource: String,
        activity: Activity,
        productId: String,
        callback: (Boolean, String?, List<String>) -> Unit
    ) {
        // Recorded before the initialization check, so it is stored even when the call then
        // throws.
        this@SubscriptionManager2.entrySource = entrySource
        if (!initialized.get()) {
            throw IllegalStateException("SubscriptionManager not initialized, please call initialize(context, scope) first")
        }
        val productIds = listOf(productId)
        val purchaseLauncher = PurchaseLauncher(
            callback = callback, productId = productId, activity = activity
        )
        if (!initialized.get()) {
            throw IllegalStateException("SubscriptionManager not initialized, please call initialize(context, scope) first")
        }
        // When the client isn't ready, the launcher is parked and connect is called. A failed
        // setup then invokes it with an empty list, which reports "Product not found: <id>" to the
        // caller; a successful setup does not start the purchase automatically.
        if (!billingClient.isReady) {
            Log.w("SubscriptionManager", "BillingClient not ready")
            pendingLauncher = purchaseLauncher
            connect()
            return
        }
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        lifecycleScope.launch(context = Dispatchers.IO) {
            queryProductDetailsCoroutine(
                queryProductDetailsParams = queryProductDetailsParams,
                purchaseLauncher = purchaseLauncher
            )
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) {
            Log.d("SubscriptionManager", "Purchase already acknowledged, skipping")
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        lifecycleScope.launch(context = Dispatchers.IO) {
            acknowledgePurchaseCoroutine(acknowledgePurchaseParams, purchase)
        }
    }

    fun connect() {
        // Does nothing before billingClient is assigned or while it is already ready.
        // startConnection reports back through onBillingSetupFinished or
        // onBillingServiceDisconnected on this object.
        if (::billingClient.isInitialized) {
            if (!billingClient.isReady) {
                try {
                    billingClient.startConnection(this/*BillingClientStateListener Impl*/)
                } catch (e: Exception) {
                    Log.e("SubscriptionManager", "Failed to start BillingClient connection", e)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.w("SubscriptionManager", "Billing service disconnected")
        if (reconnecting.get()) {
            Log.d("SubscriptionManager", "Already reconnecting, skipping")
            return
        }
        // Caps reconnects at five. Only a successful setup resets reconnectAttempts, so after five
        // failed attempts the client stays disconnected until a later call reaches connect.
        if (reconnectAttempts >= 5) {
            Log.e("SubscriptionManager", "Maximum reconnect attempts reached, stopping")
            return
        }
        reconnecting.set(true)
        lifecycleScope.launch { reconnectCoroutine() }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("SubscriptionManager", "Billing client setup successful")
            reconnectAttempts = 0
            reconnectDelay = 2000L
            reconnecting.set(false)
            pendingCallback?.let {
                queryPurchases(it)
            }
            // A purchase requested while disconnected is discarded here, not retried
            pendingLauncher?.let {
                pendingLauncher = null
            }
        } else {
            Log.e(
                "SubscriptionManager",
                "Billing client setup failed: ${billingResult.debugMessage}"
            )
            // Clears each parked request before invoking it with an empty list; for the launcher,
            // this yields callback(false, "Product not found: <id>").
            pendingCallback?.also { pendingCallback = null }?.invoke(emptyList())
            pendingLauncher?.also { pendingLauncher = null }?.invoke(emptyList())
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!purchases.isNullOrEmpty()) {
                    Log.d(
                        "SubscriptionManager",
                        "Purchases updated successfully, ${purchases.size} purchase(s)"
                    )
                    for (purchase in purchases) {
                        // Only PURCHASED entries are acknowledged and reported, so pending ones
                        // are skipped; an OK with a null or empty list reports nothing.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            acknowledgePurchase(purchase)
                            // Reports success at once. If acknowledgement is needed,
                            // acknowledgePurchaseCoroutine invokes the same callback again when it
                            // completes.
                            purchaseCallback?.invoke(
                                true, null, purchase.products
                            )
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("SubscriptionManager", "User canceled purchase")
                purchaseCallback?.invoke(false, "User canceled purchase", emptyList())
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d("SubscriptionManager", "User already owns this subscription")
                purchaseCallback?.invoke(false, "You already own this product", emptyList())
            }

            else -> {
                Log.e("SubscriptionManager", "Purchase failed: ${billingResult.debugMessage}")
                purchaseCallback?.invoke(false, billingResult.debugMessage, emptyList())
            }
        }
    }
}
