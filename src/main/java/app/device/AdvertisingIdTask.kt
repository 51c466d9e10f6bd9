package app.device

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import app.bridge.Bridge
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Looks up the Google advertising id off the main thread and stores it, with the user's
 * limit-ad-tracking choice as doNotTrack, in the ad SDK's DeviceInfo. A failed lookup leaves
 * the id unset and doNotTrack as it was.
 */
class AdvertisingIdTask(
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val sdk: Bridge
) : AsyncTask<Context, Void, AdvertisingIdClient.Info?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Context): AdvertisingIdClient.Info? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(params[0])
        } catch (e: Exception) {
            Log.e("com.calsavex.ctrl", "advertising id lookup failed: " + e.localizedMessage)
            null
        } catch (e: NoClassDefFoundError) {
            null
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(info: AdvertisingIdClient.Info?) {
        if (info != null) {
            deviceInfo.advertisingId = info.id
            deviceInfo.doNotTrack = info.isLimitAdTrackingEnabled
        }
    }
}
