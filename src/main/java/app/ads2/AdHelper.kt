package app.ads2

import android.app.Activity
import android.content.Context
import android.view.WindowManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.blankj.utilcode.util.ActivityUtils
import com.teltavik.romance.free.App
import com.teltavik.romance.free.tools.newad.utils.SupportActivityProxy

import java.lang.ref.WeakReference
import java.lang.reflect.Field

import app.ads.AdManager

import app.util.AppUtils

/**
 * The ad layer's shared helper: getInstance, the AdManager lookup (getAdManager), the activity ads
 * are shown in (getActivity), and a MAX revenue listener (kind 5: the reader's banner). The
 * media3 load-error policy, okio path, Glide loader, SQLite helper-factory, player and
 * recycler-adapter members that R8 had merged into this class were library internals that no
 * code of the app selects, and are left out; so is getEventTracker, which nothing calls.
 */
class AdHelper(@JvmField val kind: Int) : MaxAdRevenueListener {

    companion object {

        /**
         * Shared instance created lazily by getInstance with kind 0; it is public and mutable, so
         * it can also be assigned from elsewhere.
         */
        @JvmField
        var instance: AdHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdHelper {
            // The null check runs once outside and once inside the class lock, so concurrent first
            // calls create only one AdHelper.
            if (instance == null) {
                synchronized(AdHelper::class.java) {
                    if (instance == null) {
                        instance = AdHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getAdManager(): AdManager {
            // Resolves the AdManager through the registry with the application object;
            // getActivityTracker shows how a manager is built once and then reused.
            return AdManager.registry.getActivityTracker(App.instance)
        }

        /**
         * Finds an activity to host an ad, trying in order the cached AdManager.contextRef, the
         * app's activityRef, the top activity and then a detached proxy; str only labels the log
         * lines. A reference whose activity is finishing or destroyed counts as empty, and the
         * search moves on to the next source.
         */
        @JvmStatic
        fun getActivity(str: String): Activity? {
            var activity: Activity?
            var wk: WeakReference<Activity>? = AdManager.contextRef
            if (wk != null) {
                activity = wk.get()
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    activity = null
                }
                if (activity != null) {
                    AppUtils.logInfo(
                        "dev_ad_",
                        "req:$str getActivity activityRef ${activity::class.java.simpleName}"
                    )
                    return activity
                }
            }
            wk = App.instance.activityRef
            if (wk != null) {
                activity = wk.get()
                if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                    activity = null
                }
                if (activity != null) {
                    AppUtils.logInfo(
                        "dev_ad_",
                        "req:$str getActivity mMainActivityRef ${activity::class.java.simpleName}"
                    )
                    // Caching the found activity in contextRef lets the next call return it from
                    // the first branch without searching again.
                    AdManager.contextRef = WeakReference(activity)
                    return activity
                }
            }
            activity = ActivityUtils.getTopActivity()
            if (activity != null) {

                AppUtils.logInfo(
                    "dev_ad_",
                    "req:$str getActivity getTopActivity ${activity::class.java.simpleName}"
                )
                AdManager.contextRef = WeakReference(activity)
                return activity
            }
            if (activity == null) {
                // No live activity: wire a detached activity to the application context via reflection.
                val supportActivityImpl: SupportActivityProxy = SupportActivityProxy(App.instance)
                try {
                    val baseField: Field =
                        Class.forName("android.content.ContextWrapper").getDeclaredField("mBase")
                    baseField.isAccessible = true
                    baseField.set(supportActivityImpl, App.instance.baseContext)
                    val activityClz: Class<*> = Class.forName("android.app.Activity")
                    val applicationField: Field = activityClz.getDeclaredField("mApplication")
                    applicationField.isAccessible = true
                    applicationField.set(supportActivityImpl, App.instance)
                    val windowManager =
                        App.instance.baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val windowManagerField: Field = activityClz.getDeclaredField("mWindowManager")
                    windowManagerField.isAccessible = true
                    windowManagerField.set(supportActivityImpl, windowManager)
                } catch (e: Exception) {
                    AppUtils.logError("SupportImpl", "error : $e")
                } catch (e: Error) {
                    AppUtils.logError("SupportImpl", "error : $e")
                }
                AppUtils.logInfo(
                    "dev_ad_",
                    "req:$str getActivity SupportActivityImpl ${SupportActivityProxy::class.java.simpleName}"
                )
                // Later calls return this proxy from the first branch for as long as it is still
                // reachable and not marked finishing or destroyed, even if a real activity has
                // started since.
                AdManager.contextRef = WeakReference(supportActivityImpl)
                return supportActivityImpl
            }
            return activity

        }
    }

    /**
     * Creates the AdManager singleton on first use from the application context, so the manager
     * keeps no activity alive. The second null check under the lock stops concurrent callers from
     * building two managers.
     */
    fun getActivityTracker(context: Context): AdManager {
        return AdManager.instance ?: synchronized(this) {
            AdManager.instance ?: AdManager(context.applicationContext).also { AdManager.instance = it }
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {


    }

    override fun toString(): String {
        // Only kind 3 gets a custom name; every other kind, including the 0 that getInstance uses,
        // falls back to the default Object string.
        return when (kind) {
            3 -> "EmptyAction"
            else -> super.toString()
        }
    }

}
