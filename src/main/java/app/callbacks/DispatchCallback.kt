package app.callbacks

import android.util.Log

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

import app.net.ServiceProvider

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds no target. Behaviour depends only on kind, and each branch casts its argument, so a
 * mismatched value throws ClassCastException.
 *
 * The roles the app selects: the HTTP log line printer, AppLovin's init listener (17) and the
 * paid-event listener of the AdMob ads (18, 19). The other roles R8 merged into this class were
 * library internals (Guava transforms, media3 track and ID3 frame callbacks, androidx.core and
 * androidx.transition callbacks, AppLovin's internal mappers); no code of the app selects them, so
 * they are left out.
 */
class DispatchCallback(@JvmField val kind: Int) : HttpLoggingInterceptor.Logger,
    AppLovinSdk.SdkInitializationListener, OnPaidEventListener {

    override fun log(paramName: String) {
        ServiceProvider.logChunked(paramName.toString())
    }

    override fun onPaidEvent(adValue: AdValue) {
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.i("appLovinSdk", "applovin sdk init successfully")
    }
}
