package app.core

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.teltavik.romance.free.activity.CommentDetailActivity
import com.teltavik.romance.free.activity.InboxCommentsActivity
import com.teltavik.romance.free.activity.SelectLanguageActivity
import com.teltavik.romance.free.data.bean.config.ReadTaskConfig
import com.teltavik.romance.free.data.user.UserPersist
import app.util.AppUtils
import app.util.ToastUtils

/**
 * The daily task state (download chances, the chapters read today) behind a process-wide
 * instance, and a shared callback object whose role is selected by kind: SelectLanguageActivity's
 * login answer (22, 23) and the inbox comment list's item click (22, InboxCommentsActivity).
 *
 * The merged class also held library callbacks that no code of the app selects (Play services'
 * API-client connection callbacks, Glide's transcoder registry, OneSignal's language provider,
 * Firebase measurement and Cronet internals, window-insets and menu callbacks of AppCompat and
 * Material) and the TorneRel SDK's config and reward-verify answers (kinds 13 and 4, built by
 * ConfigRequest and GlobalSourceListener, whose callback interface is not in the tree); those
 * parts are left out.
 */
class TaskHandler : com.chad.library.adapter.base.listener.OnItemClickListener, ResultCallback {


    /**
     * This is fixed at construction, and each callback branches on it. target must hold the type
     * that the chosen branch casts to.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * The marker only selects this overload, and target stays null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    companion object {
        @JvmField
        var sharedInstance: TaskHandler? = null

        @JvmField
        var maxDownloadChances: Int = 1

        @JvmStatic
        fun getInstance(): TaskHandler {
            // The check runs again under the class lock. createInstance takes the same lock, and a
            // thread may reenter a lock it already holds.
            synchronized(TaskHandler::class.java) {
                if (sharedInstance == null) {
                    createInstance()
                }
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun createInstance() {
            synchronized(TaskHandler::class.java) {
                if (sharedInstance == null) {
                    sharedInstance = TaskHandler(0, '\u0000')
                }
            }
        }

        @JvmStatic
        fun resetDailyCounters() {
            // Both sides are local calendar-date strings, so counters reset at most once per day.
            // The "null" default makes the first run always reset.
            val currentDateString = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            val lastResetDate = AppUtils.getString2("today_time", "null")
            if (lastResetDate != currentDateString) {
                AppUtils.putInt2("sp_downloadtime", 0)
                AppUtils.putLong2("read_today_total_read_time", 0L)
                AppUtils.putBoolean2("sp_today_checked", false)
                AppUtils.putBoolean2("sp_add_bookshelf_in_day", false)
                AppUtils.putBoolean2("sp_downloaded_in_day", false)
                AppUtils.putBoolean2("sp_fb_game_in_day", false)
                AppUtils.putInt2("sp_watchtv_times_in_day", 0)
                AppUtils.putBoolean2("sp_share_in_day", false)
                AppUtils.putBoolean2("sp_task_read_15", false)
                AppUtils.putBoolean2("sp_task_read_30", false)
                AppUtils.putBoolean2("sp_task_add_library", false)
                AppUtils.putBoolean2("sp_task_share", false)
                AppUtils.putBoolean2("sp_task_watch", false)
                AppUtils.putBoolean2("sp_task_download", false)
                AppUtils.putBoolean2("sp_share_bookorauther_in_day", false)
                // Clearing this key makes loadReadTaskConfig fall back to a fresh empty config on
                // the first load of a new day, unless target already holds a config.
                AppUtils.putString2("SP_READ_CHATPER_TASK", "")
                // The date is written last. If the process stops partway through, the next call
                // sees the old date and resets everything again.
                AppUtils.putString2("today_time", currentDateString)
            }
        }

        @JvmStatic
        fun hasNoDownloadChance(): Boolean {
            // The daily reset runs first, so a count left over from an earlier day is never
            // compared.
            resetDailyCounters()
            val downloadCount = AppUtils.getInt2("sp_downloadtime", 0)
            if (UserPersist.isVip()) {
                // maxDownloadChances lives in the companion object and is not lowered again in
                // this class. Once it is raised, it applies to later calls in the same process.
                // Example: a VIP with count 4 gets false, and with count 5 gets the toast and
                // true.
                maxDownloadChances = 5
            }
            // This only checks the count; nothing here increments sp_downloadtime.
            if (downloadCount < maxDownloadChances) {
                return false
            }
            val messageBuilder = StringBuilder("0 download chance left")
            messageBuilder.append(",please come back tomorrow")
            ToastUtils.showToast(0, messageBuilder.toString())
            return true
        }
    }

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as InboxCommentsActivity
        val intent = Intent(activity, CommentDetailActivity::class.java)
        intent.putExtra("bookname", activity.book.name)
        intent.putExtra("bookid", activity.book.id)
        intent.putExtra("bean", activity.commentAdapter.data.get(position) as Parcelable?)
        activity.startActivity(intent)
    }

    /** The login succeeded (SelectLanguageActivity). */
    override fun onSuccess() {
        val activity = target as SelectLanguageActivity
        // 0 is Activity.RESULT_CANCELED. hasClickedNext is cleared here and on the failure
        // callback.
        activity.setResult(0)
        activity.finish()
        activity.hasClickedNext = false
    }

    /** The login failed (SelectLanguageActivity): the buttons work again. */
    override fun onFailure(errorCode: Int, errorMsg: String?) {
        (target as SelectLanguageActivity).hasClickedNext = false
    }

    fun loadReadTaskConfig(): ReadTaskConfig {
        try {
            // target takes priority, then the stored JSON. An empty string, a null parse result,
            // or any exception yields a new config with an empty chapter list, never null.
            val fromLocal = target as ReadTaskConfig?
            if (fromLocal != null) {
                return fromLocal
            } else {
                val fromSp: String? = AppUtils.getString2("SP_READ_CHATPER_TASK", "")
                if (!TextUtils.isEmpty(fromSp)) {
                    val localConfig =
                        AppUtils.fromJson(ReadTaskConfig::class.java, fromSp) as ReadTaskConfig?
                    if (localConfig != null) {
                        return localConfig
                    }
                }
            }
        } catch (e: Exception) {
            return ReadTaskConfig().also { it.chapters = ArrayList() }
        }
        return ReadTaskConfig().also { it.chapters = ArrayList() }
    }
}
