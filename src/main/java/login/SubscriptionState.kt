package login

import auth.token.TokenInfo
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's subscription state and the audio service's login token, shared process-wide.
 */
object SubscriptionState {

    /**
     * Whether the user is VIP. It follows [vipPair], so only a subscription found by the Play
     * purchase query makes it true; it starts false on every launch.
     */
    @JvmField
    val vipState = MutableStateFlow(false)

    /**
     * The subscription from the Play purchase query: first is whether one is active, second is
     * the plan label ("Weekly", "Monthly" or "Yearly"); (false, "") when there is none.
     */
    var vipPair: Pair<Boolean, String> = Pair(false, "")
        @JvmName("putVipPair") set(value) {
            field = value
            vipState.value = value.first
        }

    /** Same as assigning [vipPair]. */
    @JvmStatic
    fun setVipPair(pair: Pair<Boolean, String>) {
        vipPair = pair
    }

    /**
     * In-memory copy of the token stored as JSON under SP_PRIMARY_TOKEN_A644; null until it is
     * loaded or stored.
     */
    var tokenInfo: TokenInfo? = null

    /**
     * The in-memory token, else the stored one, parsed and cached; null when none is stored.
     */
    fun loadToken(): TokenInfo? {
        var token = tokenInfo
        if (token == null) {
            val json = MMKV.defaultMMKV().getString("SP_PRIMARY_TOKEN_A644", "")
            if (!json.isNullOrEmpty()) {
                token = GsonUtils.fromJson(json, TokenInfo::class.java)
                tokenInfo = token
            }
        }
        return token
    }

    /**
     * Stores the token under SP_PRIMARY_TOKEN_A644 and as the in-memory copy; a null token is
     * ignored.
     */
    fun saveTokenInfo(token: TokenInfo?) {
        if (token == null) {
            return
        }
        MMKV.defaultMMKV().putString("SP_PRIMARY_TOKEN_A644", GsonUtils.getGson().toJson(token))
        tokenInfo = token
    }
}
