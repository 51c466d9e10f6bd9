/*
 * Once AdMob reports that initialization is complete, launches LoginStateUpdater for the app's
 * main controller in that controller's viewModelScope, then logs. The log line does not wait for
 * the launched update to finish.
 */
package app.ads

import androidx.lifecycle.viewModelScope
import app.startup.LoginStateUpdater
import app.util.AppUtils.logInfo
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.teltavik.romance.free.App
import kotlinx.coroutines.launch

class AdMobInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {
        App.mainController.let { mainController ->
            mainController.viewModelScope.launch {
                LoginStateUpdater(mainController).invoke()
            }
        }
        logInfo("TAG_AD_ADMOB", "Admob SDK is initialized")
    }
}
