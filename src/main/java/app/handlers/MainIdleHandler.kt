/*
 * Runs deferred startup or cleanup work when the main thread's message queue goes idle. Kind 0
 * treats the activity as MainActivity and, unless it is finishing, starts media-source collection
 * in its lifecycle scope, applies the saved media source and language header to analytics,
 * schedules a MainStartupTask two seconds later, and requests notification status for a
 * DataResponseCallback. Any other kind dismisses and clears the activity's loading dialog.
 * queueIdle always returns false, so the queue removes each instance after it runs once.
 */
package app.handlers

import android.os.MessageQueue
import android.text.TextUtils
import com.bytedance.applog.AppLog
import app.analytics.Analytics
import app.ads2.HttpClientManager
import app.util.AppUtils
import app.util.ThreadUtils
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.base.BaseAppCompatActivity
import com.teltavik.romance.free.net.api.BookService
import androidx.lifecycle.lifecycleScope
import app.polling.LifecycleCollector
import kotlinx.coroutines.launch

import app.polling.MediaSourcePolling
import app.rx.RxUtils
import java.util.HashMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MainIdleHandler(val activity: BaseAppCompatActivity,
    val kind: Int
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        when (kind) {
            0 -> {
                // Kind 0 requires a MainActivity; any other activity makes this cast throw
                // ClassCastException.
                val mainActivity = activity as MainActivity
                AppUtils.logInfo("IdleTodo", "addIdleHandler")
                // A finishing activity skips all setup; returning false still removes the handler.
                if (mainActivity.isFinishing) {
                    return false
                }
                AppUtils.isUsOrPhCountry()
                val dataHolder = MediaSourcePolling()
                // The collector runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                mainActivity.lifecycleScope.launch { LifecycleCollector(mainActivity, dataHolder).collect() }
                val sp_media_source = AppUtils.getString2("sp_media_source", "")
                // The media source is applied only when a non-empty value was saved.
                if (!TextUtils.isEmpty(sp_media_source)) {
                    Analytics.getInstance()
                    Analytics.setMediaSource(sp_media_source)
                }
                Analytics.getInstance()
                // Failures while setting the language header are ignored so the remaining startup
                // steps still run.
                try {
                    var lang = AppUtils.getString2("LANGUAGE", "en")
                    // Only es, phi and en are sent as stored; any other value, or none, is
                    // reported as en.
                    lang = if (!TextUtils.isEmpty(lang) && ("es"
                            .equals(lang) || "phi"
                            .equals(lang) || "en".equals(lang))
                    ) {
                        lang
                    } else {
                        "en"
                    }
                    val params = HashMap<String, Any>()
                    params["Lang_Pick"] = lang
                    AppLog.setHeaderInfo(params)
                } catch (ignored: Exception) {
                }

                // MainStartupTask kind 2 is posted to run two seconds later instead of in this
                // idle pass.
                ThreadUtils.postDelayed(MainStartupTask(mainActivity, 2), 2000L)

                // Lazily create the shared HTTP client
                if (HttpClientManager.instance == null) {
                    synchronized(HttpClientManager::class.java) {
                        if (HttpClientManager.instance == null) {
                            HttpClientManager.instance = HttpClientManager()
                        }
                    }
                }
                val bookService =  HttpClientManager.instance!!.retrofit.create(BookService::class.java) as BookService
                val observable = bookService.getNotification_status()
                RxUtils.prepare(observable)
                // The status request runs on IO and DataResponseCallback kind 1 receives the
                // result on the main thread.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DataResponseCallback(mainActivity, 1))
            }
            else -> {
                try {
                    // Clearing the field after dismissing keeps a later call from dismissing the
                    // same dialog again; errors from dismiss are only printed.
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog!!.dismiss()
                        activity.loadingDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }
}
