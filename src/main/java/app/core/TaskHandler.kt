package app.core

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.i0_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.f4_2
import androidx.appcompat.widget.g4_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a0_2
import com.google.android.gms.common.api.internal.c1_2
import com.google.android.gms.common.internal.g0_2
import com.google.android.material.navigation.NavigationBarView
import com.teltavik.romance.free.activity.BookListActivity
import com.teltavik.romance.free.activity.CommentDetailActivity
import com.teltavik.romance.free.activity.InboxCommentsActivity
import com.teltavik.romance.free.activity.SelectLanguageActivity
import com.teltavik.romance.free.data.bean.config.ReadTaskConfig
import com.teltavik.romance.free.data.user.UserPersist
import com.onesignal.v3_2
import com.tornerel.ads.core.api.TorneRelAds
import com.tornerel.ads.core.api.utils.LogUtil
import com.tornerel.ads.core.internal.adapter.v_2

import state.StatusCallback
import app.env.Crypto
import app.util.AppUtils
import app.util.ToastUtils
import app.network.ProgressListener
import app.measurement.client.DispatchTask
import app.measurement.client.f0_2
import app.measurement.client.m2_2
import app.measurement.client.s0
import ads.report.TrackCacheManager
import q8.n0_2
import q8.r2_2
import app.lang.LanguageProvider
import s7.p_2
import sl.b1_2
import sl.h1_2
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject


// Shared callback object; which callback role an instance plays is selected by kind.
class TaskHandler : OnApplyWindowInsetsListener, ProgressListener, c1_2, MenuBuilder.Callback, m8.h_2, f0_2, pi.c_2, lh.f_2, org.chromium.net.c_2, StatusCallback, com.chad.library.adapter.base.listener.OnItemClickListener, LoginFinishedCallback, n0_2, LanguageProvider, n8.a_2, retrofit2.Callback<Any?> {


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

    constructor(service: m2_2, marker: String) {
        kind = 15
        target = service
    }

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        // Kind 10 gets a list, and kind 12 gets the two-int position array used by getViewBounds.
        // Every other kind gets a map.
        target = when (kind) {
            10 -> ArrayList<Any?>()
            12 -> IntArray(2)
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(size: Int) {
        kind = 9
        // The array has one entry per id from 0 until size, and every entry starts at 0.
        target = b1_2.c(IntArray(size))
    }

    companion object {
        @JvmField
        var sharedInstance: TaskHandler? = null

        @JvmField
        var maxDownloadChances: Int = 1

        @JvmStatic
        fun getInstance(): TaskHandler? {
            // The check runs again under the class lock. createInstance takes the same lock, and a
            // thread may reenter a lock it already holds.
            synchronized(TaskHandler::class.java) {
                if (sharedInstance == null) {
                    createInstance()
                }
            }
            return sharedInstance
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

    // Atomically bumps the version of every table whose id is in the given set.
    fun incrementTableVersions(tableIds: Set<Int>) {
        // An empty set returns without reading or replacing the stored array.
        if (!tableIds.isEmpty()) {
            var versions: h1_2
            var current: Any?
            var updated: IntArray
            // Each pass builds a new array instead of editing the old one, so the array passed to
            // g as the expected value is never changed. The loop repeats until g returns true.
            // Example: versions [3, 5, 7] and tableIds {0, 2} give [4, 5, 8]. Ids outside 0 until
            // size are ignored.
            do {
                versions = target as h1_2
                current = versions.value
                val previous = current as IntArray
                updated = IntArray(previous.size)
                for (index in previous.indices) {
                    updated[index] = if (tableIds.contains(index)) previous[index] + 1 else previous[index]
                }
            } while (!versions.g(current, updated))
        }
    }

    override fun a(): String? {
        return (target as androidx.appcompat.app.f0_2).f("clientudid")
    }

    override fun a(data: Any?) {
        val dataUdid = (data as String?)
        val store = (target as androidx.appcompat.app.f0_2)
        store.e("clientudid", dataUdid)
    }

    override fun a(shouldProcess: Boolean) {
        val task = target as DispatchTask

        // When shouldProcess is true, nothing is dispatched.
        if (shouldProcess) {
            return
        }

        val provider = TrackCacheManager.b()
        val key = task.b as String?

        if (TextUtils.isEmpty(key)) {
            return
        }

        val dispatch = DispatchTask(6, provider, key)
        (provider.c as ExecutorService).execute(dispatch)
    }

    override fun a_5(result: String?) {
        when (kind) {
            4 -> {
                val verifier = target as bi.e_2
                // Every path that does not return early falls through and stores an empty string
                // under verifier.d. That includes an empty result, a non-200 code, an empty
                // decrypted payload, or any thrown exception. So the key always ends up with an
                // entry.
                try {
                    if (!TextUtils.isEmpty(result)) {
                        val json = JSONObject(result)
                        val code = json.optInt("code")
                        if (code == 200) {
                            val decrypt = Crypto.a(
                                json.optString("data"),
                                TorneRelAds.getDefault().appId
                            )
                            if (!TextUtils.isEmpty(decrypt)) {
                                val token = JSONObject(decrypt).optString("token")
                                val adWrapper = verifier.c
                                val tokenKey = verifier.d
                                (adWrapper.a as v_2).mRewardTokenMap.put(tokenKey, token)
                                return
                            }
                            LogUtil.d("RewardVerifyHelper", "onSuccess decodedData is empty")
                        } else {
                            val sb = StringBuilder()
                            sb.append("onSuccess code is: ")
                            sb.append(code)
                            LogUtil.d("RewardVerifyHelper", sb.toString())
                        }
                    } else {
                        LogUtil.d("RewardVerifyHelper", "onSuccess but result is empty")
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                (verifier.c.a as v_2).mRewardTokenMap.put(verifier.d, "")
            }
            else -> {
                var json: JSONObject? = null
                try {
                    // An empty or unparseable result leaves json null and is reported as failure
                    // code -1.
                    if (!TextUtils.isEmpty(result)) {
                        json = JSONObject(result)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                if (json != null) {
                    val code = json.optInt("code")
                    if (code == 200) {
                        LogUtil.d("ConfigRequest", "requestJson Success")
                        // optString returns an empty string when "data" is absent, so a 200
                        // without data still reaches the success callback.
                        val data = json.optString("data")
                        (target as ProgressListener).a_5(data)
                    } else {
                        reportConfigFailure(code)
                    }
                } else {
                    reportConfigFailure(-1)
                }
            }
        }
    }

    override fun a(code: Int) {
        when (kind) {
            4 -> {
                // A failed request stores an empty token for the key, the same as an unsuccessful
                // success response.
                LogUtil.e("RewardVerifyHelper", "onFail: $code")
                val verifier = target as bi.e_2
                (verifier.c.a as v_2).mRewardTokenMap.put(verifier.d, "")
            }
            else -> reportConfigFailure(code)
        }
    }

    override fun a(uri: String?): InputStream? {
        val stream = (target as com.google.android.gms.cloudmessaging.p_2).a(uri)
        // Only HTTP and HTTPS streams are wrapped. Every other scheme gets the raw stream.
        return when (pi.b_2.a(uri)) {
            pi.b_2.HTTP, pi.b_2.HTTPS -> li.b_2(stream)
            else -> stream
        }
    }

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as InboxCommentsActivity
        val intent = Intent(activity, CommentDetailActivity::class.java)
        intent.putExtra("bookname", activity.g.name)
        intent.putExtra("bookid", activity.g.id)
        intent.putExtra("bean", activity.h.p.get(position) as Parcelable?)
        activity.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(request: String?, count: Int, exception: IOException?, responseBytes: ByteArray?, responseHeaders: Map<*, *>?) {
        val service = (target as m2_2)
        service.zzav().w()
        service.G()
        try {
            // A null body is treated as empty, so the size logged on success is 0.
            val bytes = responseBytes ?: ByteArray(0)
            val list = service.w
            g0_2.j(list)
            // w is cleared before the status code is checked. From here on, list is the only
            // reference to the uploaded row ids.
            service.w = null
            // Only a 200 or 204 with no exception counts as a successful upload. A 200 that
            // arrives with an exception takes the failure path below.
            if (count == 200 || count == 204) {
                if (exception == null) {
                    try {
                        service.i.j.h(System.currentTimeMillis())
                        service.i.k.h(0L)
                        service.v()
                        service.zzau().o.c(count, "Successful upload. Got network response. code, size", bytes.size)

                        val queueStore = service.c
                        m2_2.A(queueStore)
                        queueStore.K()
                        try {
                            for (rowId in list as ArrayList<Long>) {
                                try {
                                    val rowStore = service.c
                                    m2_2.A(rowStore)
                                    rowStore.w()
                                    rowStore.x()
                                    try {
                                        // Each uploaded row id must delete exactly one queue row.
                                        // A count other than 1 is raised as an SQLiteException, so
                                        // it is handled like a real database error.
                                        if (rowStore.N().delete("queue", "rowid=?", arrayOf(rowId.toString())) != 1) {
                                            throw SQLiteException("Deleted fewer rows from queue than expected")
                                        }
                                    } catch (deleteError: SQLiteException) {
                                        val logger = (rowStore.b as s0).i
                                        s0.i(logger)
                                        logger.g.b(deleteError, "Failed to delete a bundle in a queue table")
                                        throw deleteError
                                    }
                                } catch (queueError: SQLiteException) {
                                    // A failed delete is skipped only when its row id is listed in
                                    // service.x. Any other failure leaves the loop, still runs M
                                    // in the finally block, and ends in the dbError handler.
                                    val retained = service.x
                                    if (retained == null || !retained.contains(rowId)) {
                                        throw queueError
                                    }
                                }
                            }
                            val commitStore = service.c
                            m2_2.A(commitStore)
                            commitStore.L()
                        } finally {
                            val endStore = service.c
                            m2_2.A(endStore)
                            endStore.M()
                        }
                        service.x = null
                        val network = service.b
                        m2_2.A(network)
                        if (network.L() && service.u()) {
                            service.c()
                        } else {
                            service.y = -1L
                            service.v()
                        }
                        // n goes back to 0 only after a fully successful delete pass. The dbError
                        // path sets it to a nonzero time instead.
                        service.n = 0L
                        return
                    } catch (dbError: SQLiteException) {
                        // A database error here does not re-queue the bundle list. It stores the
                        // current elapsedRealtime in n and returns, and the outer finally block
                        // still runs.
                        service.zzau().g.b(dbError, "Database error while trying to delete uploaded bundles")
                        service.n = SystemClock.elapsedRealtime()
                        service.zzau().o.b(service.n, "Disable upload, time")
                        return
                    }
                }
            }
            // This failure path is reached for any other status code and for any exception. The
            // bundle list goes back to retryStore.B.
            service.zzau().o.c(count, "Network upload failed. Will retry later. code, error", exception)
            service.i.k.h(System.currentTimeMillis())
            // Only 503 and 429 also record the time in i.i, in addition to the time recorded in
            // i.k.
            if (count == 503 || count == 429) {
                service.i.i.h(System.currentTimeMillis())
            }
            val retryStore = service.c
            m2_2.A(retryStore)
            retryStore.B(list)
            service.v()
        } finally {
            // This runs after every return above, so s is cleared and w() is called whether the
            // upload succeeded or failed.
            service.s = false
            service.w()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addRequest(request: ti.b_2): Int {
        val manager = target as hh.a_2?
        if (manager == null) {
            throw IllegalStateException("add(...) called on a released ThinDownloadManager.")
        }
        // Ids come from incrementAndGet, so they start at 1 and are unique per manager. The
        // request is put in the set and given its id before it is queued.
        val incrementAndGet = (manager.d as AtomicInteger).incrementAndGet()
        request.f = manager
        synchronized(manager.a as HashSet<Any?>) {
            (manager.a as HashSet<Any?>).add(request)
        }
        request.b = incrementAndGet
        (manager.b as PriorityBlockingQueue<Any?>).add(request)
        return incrementAndGet
    }

    override fun create(): Any? {
        val connection = (target as c4_2)
        return p_2(
            connection.b as v7.d_2,
            connection.c as v7.d_2,
            connection.d as v7.d_2,
            connection.e as v7.d_2,
            connection.f as s7.l_2,
            connection.g as s7.l_2,
            connection.h_3 as ki.c_2
        )
    }

    override fun d(): FileChannel? {
        val parcelFileDescriptor = target as ParcelFileDescriptor
        // ParcelFileDescriptor reports -1 for a descriptor that is not a regular file. It is
        // closed before throwing, so the caller gets nothing to release.
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            val sb = StringBuilder("Not a file: ")
            sb.append(parcelFileDescriptor)
            throw IllegalArgumentException(sb.toString())
        }
        // Closing the returned channel closes the stream, which closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    override fun e(connectionHint: Bundle?) {
        val apiClient = target as a0_2
        val lock = apiClient.m
        // The lock is captured first, so the same lock object is unlocked in finally.
        apiClient.m.lock()
        try {
            // The first hint is kept as is, and later hints are merged into it. A null hint never
            // replaces an existing bundle.
            val bundle = apiClient.i
            if (bundle == null) {
                apiClient.i = connectionHint
            } else if (connectionHint != null) {
                bundle.putAll(connectionHint)
            }
            apiClient.j = ConnectionResult.RESULT_SUCCESS
            a0_2.m(apiClient)
        } finally {
            lock.unlock()
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // No selection listener is attached, so the selection is never consumed here.
        target as NavigationBarView
        return false
    }

    override fun g(refreshLayout: yg.f_2) {
        val bookListActivity = target as BookListActivity
        // j is incremented before f runs, so f sees the new value.
        bookListActivity.j++
        bookListActivity.f(bookListActivity.i.id)
    }

    override fun get(): Any? {
        // "connectivity" is Context.CONNECTIVITY_SERVICE, and the result may be null.
        return (target as Context).getSystemService("connectivity") as ConnectivityManager?
    }

    override fun getLanguage(): String? {
        target as com.onesignal.l_2
        // This falls back to "en" when no language is stored.
        return v3_2.e(v3_2.a, "PREFS_OS_LANGUAGE", "en")
    }

    fun getViewBounds(view: View?): JSONObject {
        if (view == null) {
            // A null view yields all-zero bounds instead of throwing.
            return ie.b_2.a(0, 0, 0, 0)
        }

        val width = view.width
        val height = view.height

        // target is the two-int array from the kind-12 constructor. It is reused, so concurrent
        // calls share it. Example: a view at screen (40, 120) sized 300x50 gives bounds 40, 120,
        // 300, 50.
        val viewPosition = target as IntArray
        view.getLocationOnScreen(viewPosition)
        val left = viewPosition[0]
        val top = viewPosition[1]

        return ie.b_2.a(left, top, width, height)
    }

    override fun i(obj1: Any?, obj2: Any?): Boolean {
        return r2_2.s(obj1 as String?, obj2 as String?)
    }

    override fun j(data: Any?): Boolean {
        return r2_2.Q(data as String?)
    }

    fun reportConfigFailure(i: Int) {
        LogUtil.d("ConfigRequest", "requestJson Fail: $i")
        (target as ProgressListener).a(i)
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        (target as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(response))
    }

    override fun m(value: Any?, key: String?, adapter: q8.a0_2?): String? {
        val text = value as String?
        if (adapter == null) {
            return text
        }
        return adapter.c(text, key, TaskHandler(adapter, 24)) as String?
    }

    override fun n() {
        val activity = target as SelectLanguageActivity
        // 0 is Activity.RESULT_CANCELED. j is cleared here and on the failure callback x.
        activity.setResult(0)
        activity.finish()
        activity.j = false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                // The top inset is saved before any changes. Insets are replaced only when the
                // guard consumed the top inset.
                val inInsets = insets.systemWindowInsetTop
                val main = target as i0_2
                var outInsets = insets.systemWindowInsetTop
                val showStatusGuard: Boolean
                val actionModeView = main.v
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = main.v.layoutParams as ViewGroup.MarginLayoutParams
                    val layoutParamsChanged: Boolean
                    if (main.v.isShown) {
                        if (main.c0 == null) {
                            main.c0 = Rect()
                            main.d0 = Rect()
                        }
                        val contentInsets = main.c0
                        val statusInsets = main.d0
                        contentInsets.set(
                            insets.systemWindowInsetLeft,
                            insets.systemWindowInsetTop,
                            insets.systemWindowInsetRight,
                            insets.systemWindowInsetBottom
                        )
                        val parent = main.A
                        if (Build.VERSION.SDK_INT >= 29) {
                            f4_2.a(parent, contentInsets, statusInsets)
                        } else {
                            // Older platforms expose computeFitSystemWindows only through reflection.
                            if (!g4_2.a) {
                                // The flag is set before the lookup, so a missing method is looked
                                // up only once per process.
                                g4_2.a = true
                                try {
                                    g4_2.b = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows",
                                        Rect::class.java,
                                        Rect::class.java
                                    )
                                    if (!g4_2.b.isAccessible) {
                                        g4_2.b.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d(
                                        "ViewUtils",
                                        "Could not find method computeFitSystemWindows. Oh well."
                                    )
                                }
                            }
                            val method: Method? = g4_2.b
                            if (method != null) {
                                try {
                                    method.invoke(parent, contentInsets, statusInsets)
                                } catch (exc: Exception) {
                                    Log.d(
                                        "ViewUtils",
                                        "Could not invoke computeFitSystemWindows",
                                        exc
                                    )
                                }
                            }
                        }
                        val top = contentInsets.top
                        val left = contentInsets.left
                        val right = contentInsets.right
                        val rootInsets = ViewCompat.getRootWindowInsets(main.A)
                        val rootLeft = if (rootInsets == null) {
                            0
                        } else {
                            rootInsets.systemWindowInsetLeft
                        }
                        val rootRight = if (rootInsets == null) {
                            0
                        } else {
                            rootInsets.systemWindowInsetRight
                        }
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
                            layoutParamsChanged = false
                        } else {
                            layoutParams.topMargin = top
                            layoutParams.leftMargin = left
                            layoutParams.rightMargin = right
                            layoutParamsChanged = true
                        }
                        val context = main.k
                        // The guard view is created only once, and only when there is a top inset.
                        // Later calls resize it to match the action mode view's top margin and the
                        // root's side insets.
                        if (top > 0 && main.C == null) {
                            main.C = View(context)
                            main.C.visibility = View.GONE
                            val guardParams = FrameLayout.LayoutParams(
                                -1,
                                layoutParams.topMargin,
                                Gravity.LEFT or Gravity.TOP
                            )
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            main.A.addView(main.C, -1, guardParams)
                        } else {
                            val statusGuard = main.C
                            if (statusGuard != null) {
                                val guardLayoutParams =
                                    statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                                if (guardLayoutParams.height != layoutParams.topMargin || guardLayoutParams.leftMargin != rootLeft || guardLayoutParams.rightMargin != rootRight) {
                                    guardLayoutParams.height = layoutParams.topMargin
                                    guardLayoutParams.leftMargin = rootLeft
                                    guardLayoutParams.rightMargin = rootRight
                                    main.C.layoutParams = guardLayoutParams
                                }
                            }
                        }
                        // The status guard is shown whenever it exists while the action mode view is visible.
                        val statusGuard = main.C
                        showStatusGuard = statusGuard != null
                        if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                            val guard = main.C
                            guard.setBackgroundColor(
                                if ((ViewCompat.getWindowSystemUiVisibility(guard) and 0x2000) != 0) {
                                    androidx.core.content.ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard_light)
                                } else {
                                    androidx.core.content.ContextCompat.getColor(context, androidx.appcompat.R.color.abc_decor_view_status_guard)
                                }
                            )
                        }
                        // Unless the action mode overlays the content, the guard consumes the top inset
                        if (!main.H && showStatusGuard) {
                            outInsets = 0
                        }
                    } else {
                        // The view isn't visible, so reset its top margin
                        if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0
                            layoutParamsChanged = true
                        } else {
                            layoutParamsChanged = false
                        }
                        showStatusGuard = false
                    }
                    if (layoutParamsChanged) {
                        main.v.layoutParams = layoutParams
                    }
                } else {
                    showStatusGuard = false
                }
                val statusGuard2: View? = main.C
                if (statusGuard2 != null) {
                    statusGuard2.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
                }
                // Now apply the insets on our view
                return ViewCompat.onApplyWindowInsets(
                    view,
                    if (inInsets != outInsets) {
                        insets.replaceSystemWindowInsets(
                            insets.systemWindowInsetLeft,
                            outInsets,
                            insets.systemWindowInsetRight,
                            insets.systemWindowInsetBottom
                        )
                    } else {
                        insets
                    }
                )
            }
            else -> {
                val coordinatorLayout = target as CoordinatorLayout
                // Repeated identical insets do no work. A change updates the drawing state and
                // requests a new layout.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets
                    coordinatorLayout.o = insets != null && insets.systemWindowInsetTop > 0
                    // Drawing stays enabled while there is a top inset or a background, so either
                    // one can be drawn.
                    coordinatorLayout.setWillNotDraw(
                        !coordinatorLayout.o && coordinatorLayout.getBackground() == null
                    )
                    if (!insets.isConsumed()) {
                        // The scan stops at the first child that fits system windows, has a
                        // non-null a, and finds the insets consumed.
                        for (i2 in 0 until coordinatorLayout.getChildCount()) {
                            val child = coordinatorLayout.getChildAt(i2)
                            if (ViewCompat.getFitsSystemWindows(child) && (child.getLayoutParams() as androidx.coordinatorlayout.widget.e_2).a != null && insets.isConsumed()) {
                                break
                            }
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun p(cause: Int, flag: Boolean) {
        val apiClient = target as a0_2
        val lock = apiClient.m
        apiClient.m.lock()
        try {
            // Only the first suspension after a successful result sets l and notifies
            // onConnectionSuspended. A repeat suspension, or one without a successful result,
            // clears l and goes to a0_2.l.
            if (!apiClient.l) {
                val connectionResult = apiClient.k
                if (connectionResult != null && connectionResult.isSuccess) {
                    apiClient.l = true
                    apiClient.e.onConnectionSuspended(cause)
                    return
                }
            }
            apiClient.l = false
            a0_2.l(apiClient, cause, flag)
        } finally {
            lock.unlock()
        }
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        (target as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * The return type is Nothing, so this can only end by suspension being cancelled or by an
     * exception.
     */
    suspend fun collectFlow(collector: d5.r0): Nothing {
        (target as h1_2).collect(collector)
    }

    override fun t(result: ConnectionResult) {
        val apiClient = target as a0_2
        val lock = apiClient.m
        apiClient.m.lock()
        try {
            // The result is stored before a0_2.m runs, so that call sees it.
            apiClient.j = result
            a0_2.m(apiClient)
        } finally {
            lock.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findTranscoder(
        resourceClass: Class<*>,
        transcodeClass: Class<*>
    ): e8.b_2 {
        // When the resource already is the target type, the shared e8.d_2.b is returned without
        // searching. Otherwise the first matching entry in list order wins, and no match throws.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return e8.d_2.b
        }
        for (entry in (target as ArrayList<e8.c_2>)) {
            if (entry.a.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.b)) {
                return entry.c
            }
        }
        throw IllegalArgumentException(
            "No transcoder registered to transcode from $resourceClass to $transcodeClass"
        )
    }

    override fun x(code: Int, message: String?) {
        (target as SelectLanguageActivity).j = false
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

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findTranscodeTargets(
        resourceClass: Class<*>,
        transcodeClass: Class<*>
    ): ArrayList<Class<*>> {
        val transcodeClasses = ArrayList<Class<*>>()
        // This returns an empty list instead of throwing when nothing matches. Duplicate target
        // classes are added once, in first-seen order.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass)
            return transcodeClasses
        }

        for (registeredModel in (target as ArrayList<e8.c_2>)) {
            if (registeredModel.a.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(
                    registeredModel.b
                )
            ) {
                if (!transcodeClasses.contains(registeredModel.b)) {
                    transcodeClasses.add(registeredModel.b)
                }
            }
        }

        return transcodeClasses
    }
}
