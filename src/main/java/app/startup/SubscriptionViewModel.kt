package app.startup

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.deeplink.DeepLinkBean
import app.floating.GotoVipDialog
import subscription.SubscriptionManager2
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.teltavik.romance.free.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel(context: App) : ViewModel() {

    /**
     * Wraps a MutableStateFlow that nothing keeps a writable reference to, so this always reads
     * false.
     */
    val loginState = MutableStateFlow(false).asStateFlow()
    val userInfo = MutableStateFlow<DeepLinkBean?>(null)
    /**
     * vipState is public and writable, and vipStateFlow is its read-only view.
     */
    val vipState = MutableStateFlow(false)
    val vipStateFlow = vipState.asStateFlow()
    var vipDialog: GotoVipDialog? = null

    init {
        // Sets up the shared billing client only once per process
        val scope = viewModelScope
        // The flag is set before connect(), so a later view model in the same process skips setup
        // even if connecting fails.
        if (SubscriptionManager2.initialized.get()) {
            Log.d("SubscriptionManager", "SubscriptionManager already initialized")
        } else {
            // The application context is stored, not the activity, so the process-wide manager
            // holds no activity.
            SubscriptionManager2.appContext = context.applicationContext
            // The shared manager keeps the scope of the first view model that reaches this branch.
            SubscriptionManager2.scope = scope
            SubscriptionManager2.billingClient = BillingClient.newBuilder(SubscriptionManager2.appContext)
                .setListener(SubscriptionManager2)
                .enablePendingPurchases()
                .build()
            SubscriptionManager2.initialized.set(true)
            SubscriptionManager2.connect()
            Log.d("SubscriptionManager", "SubscriptionManager initialization completed")
        }
    }


    companion object {
        fun trackFirstLogin() {
            // Defaults to true, so the event is logged once, on the first call after install or
            // after the data is cleared.
            val isLogin = AppUtils.getBoolean2("is_first_login", true)
            if (isLogin) {
                AppUtils.putBoolean2("is_first_login", false)
                Analytics.getInstance().logEvent("signup_success")
            }
        }
    }
}
