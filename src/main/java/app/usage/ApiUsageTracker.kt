package app.usage

import app.analytics.Analytics
import app.core.ResultCallback
import app.util.AppInfoUtils
import app.util.ThreadUtils
import com.teltavik.romance.free.activity.SplashActivity

/**
 * The splash screen's login answer (kind 4, built by SplashActivity with the activity and the
 * login's start time): it sets the login flag, moves the splash flow on and reports the outcome
 * with the time the login took.
 *
 * The merged class also held library code that no code of the app selects (a growable bit set, a
 * media extractor's seek and peek positions, an ad SDK's location lookup and metrics events);
 * those parts are left out.
 */
class ApiUsageTracker(val kind: Int) : ResultCallback {

    var bits: Long = 0L
    var wrapped: Any? = null

    /**
     * Both argument orders set the same two fields; only kind decides the role.
     */
    constructor(l: Long, o: Any?, i: Int) : this(i) {
        this.bits = l
        this.wrapped = o
    }
    constructor(o: Any?, l: Long, i: Int) : this(i) {
        this.wrapped = o
        this.bits = l
    }

    /**
     * In this role, wrapped is the splash activity and bits the start time in ms. Failure posts
     * the runnable at once; success delays it 3000 ms.
     */
    override fun onFailure(i: Int, msg: String) {
        val c = this.wrapped as SplashActivity

        c.flag_login = true
        val runnable = c.runnable
        synchronized(ThreadUtils::class.java) {
            ThreadUtils.mainHandler.post(runnable)
        }

        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["error"] = msg
        // The code is stored as a string.
        hashMap["code"] = "" + i
        hashMap["time"] = AppInfoUtils.getDurationRange(System.currentTimeMillis() - this.bits)
        Analytics.getInstance().logEventWithParams("login_fail", hashMap)
    }

    override fun onSuccess() {
        val c = this.wrapped as SplashActivity
        c.flag_login = true
        ThreadUtils.postDelayed(c.runnable, 3000L)

        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["time"] = AppInfoUtils.getDurationRange(System.currentTimeMillis() - this.bits)
        Analytics.getInstance().logEventWithParams("login_success", hashMap)
    }
}
