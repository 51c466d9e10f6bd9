package app.workinfo

import android.util.Log
import android.widget.ImageView
import app.analytics.Analytics
import app.util.AppUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.teltavik.romance.free.activity.MainActivity

/**
 * One class serves several unrelated roles. mState picks the role, and mPrimary and mSecondary
 * hold whatever that role's constructor stored, so each method casts them to the types its role
 * expects: the install-referrer answer (primary the referrer client, secondary the App), which
 * records whether the install is organic; a Main tab title's icon switch (11: primary the tab's
 * icon, secondary MainActivity); and an ad's custom style (8: primary the style id, secondary its
 * url).
 *
 * The merged class also held library code that no code of the app selects (AdMob custom-event
 * and mediation callbacks, a TorneRel native ad stream's positions, a Retrofit call adapter,
 * media decoder counters, WorkManager and image-pipeline internals, a constraint solver row);
 * those parts are left out.
 */
class WorkHub : InstallReferrerStateListener,
    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    val mState: Int
    var mSecondary: Any? = null
    var mPrimary: Any? = null

    constructor() {
        mState = 8
    }

    constructor(state: Int, secondary: Any?, primary: Any?) {
        mState = state
        mSecondary = secondary
        mPrimary = primary
    }

    /**
     * Same fields as the constructor above but with primary passed first. The Boolean only selects
     * this overload.
     */
    constructor(state: Int, primary: Any?, secondary: Any?, primaryFirst: Boolean) {
        mState = state
        mPrimary = primary
        mSecondary = secondary
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrerClient = mPrimary as InstallReferrerClient
                // 0 is the Install Referrer OK response. Other codes leave the organic flag
        // untouched.
        if (responseCode == 0) {
            try {
                val referrerUrl: String? = referrerClient.installReferrer.installReferrer
                Log.e(TAG, "referrer:$referrerUrl")
                // A null or empty referrer sets no organic flag and logs no event.
                if (referrerUrl != null && referrerUrl.length > 0) {
                    if (referrerUrl.indexOf("utm_medium=organic") >= 0) {
                        AppUtils.logInfo(
                            TAG,
                            "referrer setOrganic true"
                        )
                        val mHashMap =
                            HashMap<String, String>()
                        mHashMap["organic"] = "organic"
                        mHashMap["referrer"] = referrerUrl
                        Analytics.getInstance().logEventWithParams("organic_kv", mHashMap)
                        AppUtils.setOrganic(true)
                    } else {
                        AppUtils.logInfo(
                            TAG,
                            "referrer setOrganic false"
                        )
                        val mHashMap =
                            HashMap<String, String>()
                        mHashMap["organic"] = "non_organic"
                        mHashMap["referrer"] = referrerUrl
                        Analytics.getInstance().logEventWithParams("non_organic_kv", mHashMap)
                        AppUtils.setOrganic(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        referrerClient.endConnection()
    }

    /** Kind 11: the selected tab shows its selected icon. */
    override fun onSelected(index: Int, totalCount: Int) {
        (mPrimary as ImageView).setImageResource((mSecondary as MainActivity).selectedIcons[index])
    }

    /** Kind 11: a tab that is no longer selected shows its plain icon. */
    override fun onDeselected(index: Int, totalCount: Int) {
        (mPrimary as ImageView).setImageResource((mSecondary as MainActivity).unselectedIcons[index])
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun toString(): String {
        return when (mState) {
            8 ->
                "AnimationEffect{mStyleId='${mPrimary as String?}', mStyleUrl='${mSecondary as String?}'}"
            else -> super.toString()
        }
    }

    companion object {
        private const val TAG = "App"
    }
}
