package app.startup

import android.app.Dialog
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.coroutine3.CloseableScope
import app.deeplink.DeepLinkBean
import subscription.SubscriptionManager2
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.teltavik.romance.free.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel(context: App) : ViewModel() {

    /**
     * Wraps a MutableStateFlow that nothing keeps a writable reference to, so this always reads
     * false. MainActivity collects it: its one value runs initAdPool once.
     */
    val shopFlow = MutableStateFlow(false).asStateFlow()
    /**
     * The first deep link of this process; while it is null a new link is taken (AppsFlyerListener).
     */
    val userInfo = MutableStateFlow<DeepLinkBean?>(null)
    /**
     * The deep link MainActivity has still to open; it sets null once the book is loaded.
     */
    val deepLinkState = MutableStateFlow<DeepLinkBean?>(null)
    /**
     * vipState is public and writable, and events is its read-only view. Despite the name it is
     * not the subscription (that is login.SubscriptionState): LoginStateUpdater sets it true when
     * the AdMob SDK has initialised, and the splash collects events to load its ad then.
     */
    val vipState = MutableStateFlow(false)
    val events = vipState.asStateFlow()
    var vipDialog: Dialog? = null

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
            SubscriptionManager2.context = context.applicationContext
            // The shared manager keeps the scope of the first view model that reaches this branch.
            SubscriptionManager2.lifecycleScope = CloseableScope(scope.coroutineContext)
            SubscriptionManager2.billingClient = BillingClient.newBuilder(SubscriptionManager2.context!!)
                .setListener(SubscriptionManager2)
                .enablePendingPurchases()
                .build()
            SubscriptionManager2.initialized.set(true)
            SubscriptionManager2.connect()
            Log.d("SubscriptionManager", "SubscriptionManager initialization completed")
        }
        // The audio player's VIP prompt: a locked episode emits on resumeFlow, which this view
        // model collects for as long as it lives.
        scope.launch { StateCollector(this@SubscriptionViewModel).collectState() }
    }


    /**
     * Takes a deep link: records it as the process's first link and hands it to MainActivity.
     */
    suspend fun emitDeeplink(bean: DeepLinkBean) {
        ValueUpdater(this, bean).update()
        deepLinkState.emit(bean)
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
