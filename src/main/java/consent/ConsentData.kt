package consent

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The ad SDK's consent record (kind 0): the IAB TCF values read from the default preferences, the
 * preferences themselves, and the stored consent and GDPR states (ConsentState ordinal plus one).
 */
class ConsentData(@JvmField val kind: Int) {
    @JvmField
    var jsonData: JSONObject? = null

    @JvmField
    var sharedPreferences: SharedPreferences? = null

    @JvmField
    var consentState: Int = 0

    @JvmField
    var gdpr: Int = 0
}
