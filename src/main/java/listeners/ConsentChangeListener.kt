package listeners

import android.content.Context
import android.content.SharedPreferences
import consent.ConsentData
import org.json.JSONException
import storage.ParcelReader

/**
 * Keeps the ad SDK's consent record in step with the IAB TCF keys in the default preferences: a
 * changed IABTCF_ key is read again into jsonData.
 */
class ConsentChangeListener(
    @JvmField val consentData: ConsentData,
    @JvmField val prefs: SharedPreferences,
    @JvmField val context: Context
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == null || !key.startsWith("IABTCF_")) {
            return
        }
        try {
            consentData.jsonData?.put(key, ParcelReader.read(context, key))
        } catch (ex: JSONException) {
            android.util.Log.e("com.calsavex.ads.consent", ex.localizedMessage ?: "")
        }
    }
}
