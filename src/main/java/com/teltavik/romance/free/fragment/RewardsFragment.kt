/*
 * Shows the daily rewards screen: a seven-day check-in strip, the coin balance, a column of daily
 * task rows and a horizontal list of books fetched from the server. initViews draws the check-in
 * strip from stored preferences, calls refreshTaskStatus, registers for EventBus events and starts
 * the book request; onVisible runs the task refresh again each time the page is shown. Task state
 * lives in preference flags read through AppUtils: a task flag marks a reward already claimed, and
 * for most rows a per-day flag or counter marks the task as done but not yet claimed. Task button
 * clicks log an analytics event, stop if either flag is already set, and otherwise post
 * RefreshTaskEvent or start the task's own action. The EventBus subscribers for login, coin and
 * share events each redraw a single part of the screen in place.
 */
package com.teltavik.romance.free.fragment

import app.adapter.MultiTypeBookAdapter
import app.analytics.Analytics
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.Bridge
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.CoinHistoryActivity
import com.teltavik.romance.free.activity.LoginActivity
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.dialog.FreeReadDialog
import com.teltavik.romance.free.wigets.dialog.RuleDialog
import com.teltavik.romance.free.wigets.dialog.WithdrawRuleDialog
import event.CoinEvent
import event.LoginEvent
import event.RefreshTaskEvent
import event.ShareEvent
import kotlinx.coroutines.launch
import app.ads2.HttpClientManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timer.CacheSlot
import app.rx.RxUtils
import app.core.AppHolder
import task.ShowRewardVideoBlock
import app.core.TaskHandler
import app.debug.ui.BaseLoadingFragment
import app.util.AppUtils
import app.util.TimeFormatter
import app.util.ToastUtils
import kotlin.math.min
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 奖励页面
 */
class RewardsFragment : BaseLoadingFragment() {

    /**
     * The seven check-in day cells are bound as four parallel arrays, each indexed by day - 1.
     * Every array must hold exactly as many views as coinRewards has entries, because
     * setupBaseViews and initViews index them with the same loop variable.
     */
    @BindViews(
        R.id.checkDayCoinTv1, R.id.checkDayCoinTv2, R.id.checkDayCoinTv3, R.id.checkDayCoinTv4,
        R.id.checkDayCoinTv5, R.id.checkDayCoinTv6, R.id.checkDayCoinTv7
    )
    lateinit var checkDayCoinTvArray: Array<TextView>

    /**
     * Completion tick for each day; initViews makes it visible for every day already covered by
     * the stored streak.
     */
    @BindViews(
        R.id.checkDayCompleteIv1, R.id.checkDayCompleteIv2, R.id.checkDayCompleteIv3, R.id.checkDayCompleteIv4,
        R.id.checkDayCompleteIv5, R.id.checkDayCompleteIv6, R.id.checkDayCompleteIv7
    )
    lateinit var checkDayCompleteIvArray: Array<ImageView>

    /**
     * Label under each day cell; initViews greys it for checked days and renames the latest one
     * "Today" once today's check-in is done.
     */
    @BindViews(
        R.id.checkDayUDescTv1, R.id.checkDayUDescTv2, R.id.checkDayUDescTv3, R.id.checkDayUDescTv4,
        R.id.checkDayUDescTv5, R.id.checkDayUDescTv6, R.id.checkDayUDescTv7
    )
    lateinit var checkDayUDescTvArray: Array<TextView>

    /**
     * Unchecked marker for each day; initViews hides it for days covered by the streak, where the
     * tick replaces it.
     */
    @BindViews(
        R.id.checkDayUncheckIv1, R.id.checkDayUncheckIv2, R.id.checkDayUncheckIv3, R.id.checkDayUncheckIv4,
        R.id.checkDayUncheckIv5, R.id.checkDayUncheckIv6, R.id.checkDayUncheckIv7
    )
    lateinit var checkDayUncheckIvArray: Array<ImageView>

    @BindView(R.id.freeReadCoinTv)
    @JvmField
    var freeReadCoinTv: TextView? = null

    /**
     * Created in initViews over bookList, so the adapter and this fragment refer to the same
     * backing list.
     */
    var bookAdapter: MultiTypeBookAdapter? = null
    /**
     * Created on the first watch-video click and then kept, so later clicks reuse the same
     * instance.
     */
    var watchAdHelper: Bridge? = null

    @BindView(R.id.mAddCoin)
    @JvmField
    var mAddCoin: TextView? = null

    @BindView(R.id.add_complete)
    @JvmField
    var mAddComplete: TextView? = null

    @BindView(R.id.mBookRecyclerView)
    @JvmField
    var mBookRecyclerView: RecyclerView? = null

    @BindView(R.id.mChapterCoin)
    @JvmField
    var mChapterCoin: TextView? = null

    @BindView(R.id.mChapterTv)
    @JvmField
    var mChapterTv: TextView? = null

    @BindView(R.id.mCheckInTv)
    @JvmField
    var mCheckInTv: TextView? = null

    @BindView(R.id.mCoinTv)
    @JvmField
    var mCoinTv: TextView? = null

    @BindView(R.id.mDownloadCoin)
    @JvmField
    var mDownloadCoin: TextView? = null

    @BindView(R.id.download_complete)
    @JvmField
    var mDownloadComplete: TextView? = null

    @BindView(R.id.mGameCl)
    @JvmField
    var mGameCl: ConstraintLayout? = null

    @BindView(R.id.mGameCoin)
    @JvmField
    var mGameCoin: TextView? = null

    @BindView(R.id.game_complete)
    @JvmField
    var mGameComplete: TextView? = null

    @BindView(R.id.mLogCl)
    @JvmField
    var mLogCl: ConstraintLayout? = null

    @BindView(R.id.mLogCoin)
    @JvmField
    var mLogCoin: TextView? = null

    @BindView(R.id.log_complete)
    @JvmField
    var mLogComplete: TextView? = null

    @BindView(R.id.mMoneyTv)
    @JvmField
    var mMoneyTv: TextView? = null

    @BindView(R.id.mNotiCoin)
    @JvmField
    var mNotiCoin: TextView? = null

    @BindView(R.id.noti_complete)
    @JvmField
    var mNotiComplete: TextView? = null

    @BindView(R.id.mReadCoin)
    @JvmField
    var mReadCoin: TextView? = null

    @BindView(R.id.mReadCoin2)
    @JvmField
    var mReadCoin2: TextView? = null

    @BindView(R.id.read_complete)
    @JvmField
    var mReadComplete: TextView? = null

    @BindView(R.id.read_complete2)
    @JvmField
    var mReadComplete2: TextView? = null

    @BindView(R.id.rule_icon)
    @JvmField
    var mRuleIcon: ImageView? = null

    @BindView(R.id.mScrollView)
    @JvmField
    var mScrollView: ScrollView? = null

    @BindView(R.id.mShareBookCoinTv)
    @JvmField
    var mShareBookCoinTv: TextView? = null

    @BindView(R.id.share_book_complete)
    @JvmField
    var mShareBookCompleteTv: TextView? = null

    @BindView(R.id.mShareBookTv)
    @JvmField
    var mShareBookTv: TextView? = null

    @BindView(R.id.mShareCoin)
    @JvmField
    var mShareCoin: TextView? = null

    @BindView(R.id.share_complete)
    @JvmField
    var mShareComplete: TextView? = null

    @BindView(R.id.mWatchCoin)
    @JvmField
    var mWatchCoin: TextView? = null

    @BindView(R.id.watch_complete)
    @JvmField
    var mWatchComplete: TextView? = null

    @BindView(R.id.mWatchTv)
    @JvmField
    var mWatchTv: TextView? = null

    @BindView(R.id.mWatchTvCl)
    @JvmField
    var mWatchTvCl: ConstraintLayout? = null

    @BindView(R.id.mWatchTvDivider)
    @JvmField
    var mWatchTvDivider: View? = null

    @BindView(R.id.mWithdrawIv)
    @JvmField
    var mWithdrawIv: ImageView? = null

    /**
     * Coin reward for each check-in day, index 0 for day 1 through index 6 for day 7. Its seven
     * entries pair with the seven cells in each bound view array.
     */
    val coinRewards: IntArray = intArrayOf(50, 50, 100, 100, 150, 150, 220)

    /**
     * Backing list handed to MultiTypeBookAdapter in initViews; it starts empty.
     */
    val bookList: MutableList<Any> = ArrayList()

    /**
     * Labels the check-in strip: day i + 1 shows its reward coinRewards[i], e.g. "+50" on day 1
     * and "+220" on day 7.
     */
    private fun setupBaseViews() {
        for (i in coinRewards.indices) {
            checkDayCoinTvArray[i].text = "+" + coinRewards[i]
        }
    }

    /**
     * Re-reads every task flag each time the page becomes visible, so flags set while the user was
     * on other screens show up without rebuilding the view. The DailyTask_Show event is logged on
     * every one of these calls.
     */
    override fun onVisible() {
        refreshTaskStatus()
        Analytics.getInstance().logEvent("DailyTask_Show")

        val eventMap = HashMap<String, String>()
        eventMap["From"] = "Main_Task"
        Analytics.getInstance()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rewards
    }

    /**
     * initViews passes this handler nowhere, and onDestroy clears all of its pending callbacks and
     * messages, so nothing queued through it runs after the fragment is destroyed.
     */
    @JvmField
    val handler = RewardsHandler(this)


    /**
     * Order matters here. The day labels are set first, then the task rows and the check-in strip
     * are drawn, then the fragment registers for events. The book list and its adapter are wired
     * up next, and only then does the network request start, so the adapter already exists when
     * the results arrive.
     */
    override fun initViews() {
        setupBaseViews()
        refreshTaskStatus()
        // Any exception while drawing the check-in strip is swallowed. EventBus registration, list
        // setup and the book request below sit outside this block, so they still run.
        try {
            //连续签到显示问题，最多七天
            val readCoinCount = min(
                7, AppUtils.getInt2("sp_continuity_check_in_day", 0)
            )
            // Worked example: a stored streak of 3 marks days 1 to 3 as checked. Their tick is
            // shown, the unchecked marker and coin label are hidden, and the day label turns grey.
            // A stored streak of 10 is capped to 7 above.
            if (readCoinCount > 0) {
                for (i in 0..<readCoinCount) {
                    checkDayCompleteIvArray[i].visibility = View.VISIBLE
                    checkDayUncheckIvArray[i].visibility = View.GONE
                    checkDayCoinTvArray[i].visibility = View.GONE
                    checkDayUDescTvArray[i].setTextColor(Color.parseColor("#999999"))
                }
            }
            // Set when today's check-in has already happened. It only counts together with a
            // positive streak.
            val todayCheckedSP =
                AppUtils.getBoolean2("sp_today_checked", false)

            // Both conditions are needed because the "Today" label goes on index readCoinCount -
            // 1, which would be -1 for a zero streak. For example, with a streak of 3 and today
            // checked, day 3's label becomes "Today" and the button reads Checked.
            if (todayCheckedSP && readCoinCount > 0) {
                mCheckInTv!!.text = "Checked"
                mCheckInTv!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
                mCheckInTv!!.setOnClickListener(PlayerControlClickListener(0))
                checkDayUDescTvArray[readCoinCount - 1].setTextColor(Color.parseColor("#FFA145"))
                checkDayUDescTvArray[readCoinCount - 1].text = "Today"
            } else {
                // Today's date and the stored last check-in day are compared as formatted strings
                // in TimeFormatter.DATE_FORMAT.
                val currentDayString =
                    TimeFormatter.format(TimeFormatter.DATE_FORMAT, System.currentTimeMillis())
                val leastCheckInDay =
                    AppUtils.getString2("sp_least_check_in_day", "")
                // A full seven-day streak restarts only on a new day, when the stored count is
                // reset to 0. The local readCoinCount keeps its value, so this pass still draws
                // seven checked days and hands 7 to RewardsCheckInListener.
                if (currentDayString != leastCheckInDay && readCoinCount >= 7) {
                    //大于等于七天，以后签到从第一天开始
                    AppUtils.putInt2("sp_continuity_check_in_day", 0)
                }

                mCheckInTv!!.text = "Check-in"
                // The listener receives the capped streak computed above, together with this
                // fragment.
                mCheckInTv!!.setOnClickListener(RewardsCheckInListener(readCoinCount, this))
            }
        } catch (e: Exception) {
        }

        // Paired with the unregister call in onDestroyView. While registered, the login,
        // refreshCoin and share subscriber methods receive posted events.
        EventBus.getDefault().register(this)

        // RewardsTouchListener gets this fragment, so it can reach the fragment's views and state.
        mScrollView!!.setOnTouchListener(RewardsTouchListener(this))
        val context = this.context
        // The adapter is given the item layout, the constant 1 and bookList. Its context is set
        // right after, before it is attached to the RecyclerView.
        bookAdapter = MultiTypeBookAdapter(R.layout.item_reward_book_layout, 1, bookList)
        bookAdapter!!.context = context
        mBookRecyclerView!!.adapter = bookAdapter
        // Books scroll sideways in a single row.
        mBookRecyclerView!!.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Double-checked lazy creation of the shared HttpClientManager. The second null check
        // under the class lock stops two threads that both passed the first check from each
        // creating an instance.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val httpClientManager = HttpClientManager.instance!!
        // The request goes through the shared Retrofit instance with argument 5. It runs on the io
        // scheduler and is observed on the main thread, so ResultCallback can touch views when
        // results arrive.
        val top30 = httpClientManager.retrofit.create(BookService::class.java).getTop30(5)
        RxUtils.check(top30)
        top30.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultCallback(this, this))
        // Posting through mMoneyTv's message queue makes RewardsRunnable run after initViews
        // returns and the pending layout pass is done, not inline.
        mMoneyTv!!.post(RewardsRunnable(this, 1))
    }

    /**
     * A login event turns the login row's button into Claim right away, without waiting for the
     * next refreshTaskStatus.
     */
    @Subscribe
    fun login(loginEvent: LoginEvent) {
        mLogComplete!!.text = "Claim"
        mLogComplete!!.setTextColor(Color.parseColor("#ffffff"))
        mLogComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
    }

    /**
     * Drops anything still queued on handler, so no posted work reaches a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Unregistering here matches the registration in initViews, so event handlers cannot reach
     * bound views after the view hierarchy is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @OnClick(
        R.id.add_complete, R.id.download_complete, R.id.game_complete, R.id.history,
        R.id.log_complete, R.id.noti_complete, R.id.read_complete, R.id.read_complete2,
        R.id.redeem_tv, R.id.rule, R.id.rule_icon, R.id.share_book_complete,
        R.id.share_complete, R.id.watch_complete
    )
    /**
     * Dispatches every bound click by view id. Most task buttons follow one pattern. They log
     * DailyTask_ToComplete_Click with the task name, return if the task's claimed flag is set, and
     * return if its in-day flag is set. Otherwise they post RefreshTaskEvent for other
     * subscribers.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.history -> {
                val intent = Intent(context, CoinHistoryActivity::class.java)
                startActivity(intent)
            }

            R.id.add_complete -> {
                val addLibBundle = hashMapOf("Task" to "AddToLibrary")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", addLibBundle)

                // The task flag means the reward is already claimed, so nothing more happens on
                // the click.
                val taskAddLibrarySP = AppUtils.getBoolean2("sp_task_add_library", false)
                if (taskAddLibrarySP) {
                    return
                }
                TaskHandler.getInstance()
                // The in-day flag means the book was added today and the row already shows Claim,
                // so no event is posted.
                val addBookShelfInDaySP =
                    AppUtils.getBoolean2("sp_add_bookshelf_in_day", false)
                if (addBookShelfInDaySP) {
                    return
                }

                // Posted only when the task is neither claimed nor done today.
                val refreshTaskEvent = RefreshTaskEvent()
                EventBus.getDefault().post(refreshTaskEvent)
            }

            R.id.share_book_complete -> {
                val sharebookBundle = hashMapOf("Task" to "ShareBook")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", sharebookBundle)

                // Either flag, claimed or shared today, ends the click before the event is posted.
                if (AppUtils.getBoolean2("sp_task_share_bookorauther", false) ||
                    AppUtils.getBoolean2("sp_share_bookorauther_in_day", false)
                ) {
                    return
                }
                val refreshTaskEvent = RefreshTaskEvent()
                EventBus.getDefault().post(refreshTaskEvent)
            }

            R.id.read_complete -> {
                val playBundle =
                    hashMapOf("Task" to "Read15")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", playBundle)
                val taskComptedSP = AppUtils.getBoolean2("sp_task_read_15", false)
                if (taskComptedSP) {
                    return
                }

                CacheSlot.getInstance()
                // This is today's total reading time. The threshold is 15 * 60 = 900, so a stored
                // 900 still counts as not done and 901 counts as done, the same test
                // refreshTaskStatus uses.
                val readTime = AppUtils.getLong2(0L, "read_today_total_read_time")
                if (readTime > (15 * 60)) {
                    return
                }
                val refreshTaskEvent = RefreshTaskEvent()
                EventBus.getDefault().post(refreshTaskEvent)
            }

            R.id.read_complete2 -> {
                val playBundle =
                    hashMapOf("Task" to "Read30")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", playBundle)
                val taskComptedSP = AppUtils.getBoolean2("sp_task_read_30", false)
                if (taskComptedSP) {
                    return
                }

                CacheSlot.getInstance()
                val readTime = AppUtils.getLong2(0L, "read_today_total_read_time")
                // Same check with a threshold of 30 * 60 = 1800, matching the second reading row
                // in refreshTaskStatus.
                if (readTime > (30 * 60)) {
                    return
                }
                val refreshTaskEvent = RefreshTaskEvent()
                EventBus.getDefault().post(refreshTaskEvent)
            }

            R.id.share_complete -> {
                val shareBundle =
                    hashMapOf("Task" to "ShareUs")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", shareBundle)
                // A claimed share task ends the click here.
                val taskShareSP = AppUtils.getBoolean2("sp_task_share", false)
                if (taskShareSP) {
                    return
                }
                AppUtils.getBoolean2("sp_share_in_day", false)
            }

            R.id.noti_complete -> {
                val shareBundle =
                    hashMapOf("Task" to "Notification")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", shareBundle)
                val taskNotiSP = AppUtils.getBoolean2("sp_task_noti", false)
                if (taskNotiSP) {
                    return
                }
                // When notifications are already enabled, the click does nothing more; the dialog
                // appears only when they are off.
                val isEnable =
                    NotificationManagerCompat.from(context!!).areNotificationsEnabled()
                if (!isEnable) {
                    val dialog =
                        AlertDialog.Builder(context)
                            .setTitle("TIPS")
                            .setMessage("Please turn on notification permissions in notifications")
                            .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> }
                            .setPositiveButton("Go to settings") { dialog: DialogInterface?, which: Int ->
                                try {
                                    // First tries the per-app notification settings screen,
                                    // passing the package name and uid as extras.
                                    val localIntent =
                                        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    localIntent.putExtra(
                                        "app_package",
                                        context!!.packageName
                                    )
                                    localIntent.putExtra(
                                        "app_uid",
                                        context!!.applicationInfo.uid
                                    )
                                    startActivity(localIntent)
                                } catch (e: Exception) {
                                    // If that screen cannot be started, it falls back to the
                                    // general application settings list and logs the exception.
                                    val localIntent =
                                        Intent(Settings.ACTION_APPLICATION_SETTINGS)
                                    Log.e("", "", e)
                                    startActivity(localIntent)
                                }
                            }
                            .create()

                    // The dialog creates its buttons during show(), so getButton is called after
                    // show to recolour their text black.
                    dialog.show()
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(Color.BLACK)
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.BLACK)
                }
            }

            R.id.watch_complete -> {
                val watchBundle =
                    hashMapOf("Task" to "WatchVideo")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", watchBundle)
                // Daily cap of 10 videos, the same limit shown in "Watch Video(n/10)". At 10 or
                // more, the click only shows a toast.
                val watchTimes = AppUtils.getInt2("sp_watchtv_times_in_day", 0)
                if (watchTimes >= 10) {
                    ToastUtils.showToast(0, "The number has been exceeded today, come back tomorrow")
                    return
                }

                if (watchAdHelper == null) {
                    watchAdHelper = Bridge(this.activity!!)
                }
                // Returns early whenever Bridge.hasEnabledItem() reports true, before any loading
                // state or video launch.
                if (Bridge.hasEnabledItem()) {
                    return
                }

                // Runs before idle items are released and the video block is launched.
                // WatchVideoCallback gets this fragment so it can report back to it.
                onRestRequestStart("")
                Bridge.releaseIdleItems()
                val activity = this.activity as BaseActivity
                val watchVideoCallback = WatchVideoCallback(this)
                // Launched in the host activity's lifecycleScope, so the block is cancelled when
                // the activity is destroyed, not when the fragment is. This cast requires the host
                // to be a BaseActivity.
                activity.lifecycleScope.launch(block = ShowRewardVideoBlock(watchVideoCallback, null))
            }

            R.id.download_complete -> {
                val playBundle =
                    hashMapOf("Task" to "Download")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", playBundle)
                val taskComptedSP = AppUtils.getBoolean2("sp_task_download", false)
                if (taskComptedSP) {
                    return
                }

                TaskHandler.getInstance()
                val downloadedInDaySP =
                    AppUtils.getBoolean2("sp_downloaded_in_day", false)
                if (downloadedInDaySP) {
                    return
                }
                val refreshTaskEvent = RefreshTaskEvent()
                EventBus.getDefault().post(refreshTaskEvent)
            }

            R.id.game_complete -> {
                val downlooadBundle =
                    hashMapOf("Task" to "Game")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", downlooadBundle)
                // A claimed game task ends the click here.
                val taskComptedSP = AppUtils.getBoolean2("sp_task_fb_game", false)
                if (taskComptedSP) {
                    return
                }

                TaskHandler.getInstance()
                val fbGameInDay = AppUtils.getBoolean2("sp_fb_game_in_day", false)
                // Runs only the first time in a day. Once the in-day flag is set, later clicks do
                // nothing until it is cleared.
                if (!fbGameInDay) {
                    val activity = this.activity
                    val uuid = Uri.parse("https://fb.gg/play/novel_game")
                    try {
                        val pm = App.instance.packageManager
                        try {
                            val vc = pm.getPackageInfo("com.facebook.katana", 0).versionCode
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        // First attempt opens the URI directly in the Facebook app's
                        // IntentUriHandler component. If that app or component is missing, the
                        // thrown exception sends control to the plain VIEW intent below.
                        val intent = Intent(
                            Intent.ACTION_VIEW, uuid
                        )
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.setComponent(
                            ComponentName(
                                "com.facebook.katana",
                                "com.facebook.katana.IntentUriHandler"
                            )
                        )
                        activity!!.startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            val pm = App.instance.packageManager
                            try {
                                val vc = pm.getPackageInfo("com.facebook.katana", 0).versionCode
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                            // The fallback lets the system choose any handler for the URI. A
                            // failure here is swallowed.
                            activity!!.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    uuid
                                )
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                    // The in-day flag is set and the button turns to Claim whether or not either
                    // launch started an activity.
                    AppUtils.putBoolean2("sp_fb_game_in_day", true)
                    mGameComplete!!.text = "Claim"
                    mGameComplete!!.setTextColor(Color.parseColor("#ffffff"))
                    mGameComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
                }
            }

            R.id.rule_icon -> {
                // Both rule dialogs cast the host to BaseActivity? and use the same dark dialog
                // style.
                val ruleDialog = WithdrawRuleDialog(
                    this.activity as BaseActivity?,
                    R.style.dialogBg_dark_065
                )
                ruleDialog.show()
            }

            R.id.rule -> {
                val ruleDialog = RuleDialog(
                    this.activity as BaseActivity?,
                    R.style.dialogBg_dark_065
                )
                ruleDialog.show()
            }

            R.id.log_complete -> {
                val addLibBundle = hashMapOf("Task" to "Login")
                Analytics.getInstance()
                    .logEventWithParams("DailyTask_ToComplete_Click", addLibBundle)

                val user = UserPersist.getPrimaryUser()
                // A primary user with a non-empty avatar counts as logged in. In that case the
                // click does nothing, and the row's Claim state comes from refreshTaskStatus or
                // the login event.
                if (user != null && !TextUtils.isEmpty(user.avatar)) {
                    return
                }

                val intent = Intent(context, LoginActivity::class.java)
                // Tells LoginActivity the daily task screen opened it.
                intent.putExtra("from", "DailyTask")
                startActivity(intent)
            }

            R.id.redeem_tv -> {
                Analytics.getInstance().logEvent("CoinRedeem_Ad15_Click")

                // Opening FreeReadDialog needs at least 150 coins. A missing user or a lower
                // balance shows the failure toast instead.
                val richUser = UserPersist.loadRichOXUser()
                val minCoin = 150
                if (richUser != null && richUser.coin >= minCoin) {
                    val dialog = FreeReadDialog(
                        this.activity as BaseActivity?,
                        R.style.dialogBg_dark_065
                    )
                    dialog.show()
                    return
                } else {
                    ToastUtils.showToast(0, "Failed.Insufficient coins!")
                }
            }
        }
    }

    /**
     * Redraws the balance and every task row from stored flags, and returns without touching any
     * view when loadRichOXUser gives null. Most rows have three states: Claimed when the task flag
     * is set, Claim (white text on the gradient background) when today's condition is met, and
     * Complete otherwise.
     */
    fun refreshTaskStatus() {
        val richUser = UserPersist.loadRichOXUser() ?: return

        mCoinTv!!.text = richUser.coin.toString() + ""
        // The money estimate and the rule and withdraw icons are hidden on every refresh.
        // refreshCoin only changes mMoneyTv's text.
        mMoneyTv!!.visibility = View.GONE
        mRuleIcon!!.visibility = View.GONE
        mWithdrawIv!!.visibility = View.GONE

        val taskLogSP = AppUtils.getBoolean2("sp_task_login", false)
        // Once the login reward is claimed, the whole login row is removed from the layout instead
        // of showing Claimed.
        if (taskLogSP) {
            mLogCl!!.visibility = View.GONE
        } else {
            val user = UserPersist.getPrimaryUser()
            // Uses the same logged-in test as the login click: a primary user with a non-empty
            // avatar.
            if (user != null && !TextUtils.isEmpty(user.avatar)) {
                mLogComplete!!.text = "Claim"
                mLogComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mLogComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mLogComplete!!.text = "Complete"
                mLogComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        val taskNotiSP = AppUtils.getBoolean2("sp_task_noti", false)
        if (taskNotiSP) {
            mNotiComplete!!.text = "Claimed"
            mNotiComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mNotiComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            mNotiComplete!!.text = "Complete"
            mNotiComplete!!.setBackgroundResource(R.drawable.round_13_complete)
        }

        val taskRead15Completed = AppUtils.getBoolean2("sp_task_read_15", false)
        if (taskRead15Completed) {
            mReadComplete!!.text = "Claimed"
            mReadComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mReadComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            CacheSlot.getInstance()
            val readTime = AppUtils.getLong2(0L, "read_today_total_read_time")
            // Same 15 * 60 = 900 threshold as the click handler, so the button shows Claim only
            // when the click would not post an event.
            if (readTime > (15 * 60)) {
                mReadComplete!!.text = "Claim"
                mReadComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mReadComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mReadComplete!!.text = "Complete"
                mReadComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        val taskRead30Completed = AppUtils.getBoolean2("sp_task_read_30", false)
        if (taskRead30Completed) {
            mReadComplete2!!.text = "Claimed"
            mReadComplete2!!.setTextColor(Color.parseColor("#ffffff"))
            mReadComplete2!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            CacheSlot.getInstance()
            val readTime = AppUtils.getLong2(0L, "read_today_total_read_time")
            // Same 30 * 60 = 1800 threshold as the second reading click.
            if (readTime > (30 * 60)) {
                mReadComplete2!!.text = "Claim"
                mReadComplete2!!.setTextColor(Color.parseColor("#ffffff"))
                mReadComplete2!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mReadComplete2!!.text = "Complete"
                mReadComplete2!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        val taskAddLibrarySP = AppUtils.getBoolean2("sp_task_add_library", false)
        if (taskAddLibrarySP) {
            mAddComplete!!.text = "Claimed"
            mAddComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mAddComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            TaskHandler.getInstance()
            val addBookShelfInDaySP =
                AppUtils.getBoolean2("sp_add_bookshelf_in_day", false)
            // Mirrors the add-to-library click, which posts an event only while this day flag is
            // unset.
            if (addBookShelfInDaySP) {
                mAddComplete!!.text = "Claim"
                mAddComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mAddComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mAddComplete!!.text = "Complete"
                mAddComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }


        val taskBookComplete = AppUtils.getBoolean2("sp_task_share_bookorauther", false)
        if (taskBookComplete) {
            mShareBookCompleteTv!!.text = "Claimed"
            mShareBookCompleteTv!!.setTextColor(Color.parseColor("#ffffff"))
            mShareBookCompleteTv!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            TaskHandler.getInstance()
            val shareBookOrAutherInDaySP =
                AppUtils.getBoolean2("sp_share_bookorauther_in_day", false)
            if (shareBookOrAutherInDaySP) {
                mShareBookCompleteTv!!.text = "Claim"
                mShareBookCompleteTv!!.setTextColor(Color.parseColor("#ffffff"))
                mShareBookCompleteTv!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mShareBookCompleteTv!!.text = "Complete"
                mShareBookCompleteTv!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        // Same three-state logic as the share subscriber below; the two must stay in step.
        val taskShareSP = AppUtils.getBoolean2("sp_task_share", false)
        if (taskShareSP) {
            mShareComplete!!.text = "Claimed"
            mShareComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mShareComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            val shareInDaySP = AppUtils.getBoolean2("sp_share_in_day", false)
            if (shareInDaySP) {
                mShareComplete!!.text = "Claim"
                mShareComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mShareComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mShareComplete!!.text = "Complete"
                mShareComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        // Watch video has no Claim state here, only Claimed or Complete. Daily progress shows in
        // mWatchTv's counter instead.
        val taskWatchSP = AppUtils.getBoolean2("sp_task_watch", false)
        if (taskWatchSP) {
            mWatchComplete!!.text = "Claimed"
            mWatchComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mWatchComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            mWatchComplete!!.text = "Complete"
            mWatchComplete!!.setBackgroundResource(R.drawable.round_13_complete)
        }

        val taskComptedSP = AppUtils.getBoolean2("sp_task_download", false)
        if (taskComptedSP) {
            mDownloadComplete!!.text = "Claimed"
            mDownloadComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mDownloadComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            TaskHandler.getInstance()
            val downloadedInDaySP =
                AppUtils.getBoolean2("sp_downloaded_in_day", false)
            if (downloadedInDaySP) {
                mDownloadComplete!!.text = "Claim"
                mDownloadComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mDownloadComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mDownloadComplete!!.text = "Complete"
                mDownloadComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        // The game row turns to Claim once the game click has set its in-day flag.
        val taskGameComptedSP = AppUtils.getBoolean2("sp_task_fb_game", false)
        if (taskGameComptedSP) {
            mGameComplete!!.text = "Claimed"
            mGameComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mGameComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            TaskHandler.getInstance()
            val fbGameInDay = AppUtils.getBoolean2("sp_fb_game_in_day", false)
            if (fbGameInDay) {
                mGameComplete!!.text = "Claim"
                mGameComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mGameComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mGameComplete!!.text = "Complete"
                mGameComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }

        // Three chapters count as one of five steps. For example, 7 chapters gives 7 / 3 = 2,
        // shown as (2/5), and 15 or more chapters shows (5/5) directly. The empty check yields 0,
        // the same as 0 / 3.
        if (TaskHandler.getInstance().loadReadTaskConfig().chapters.size >= 15) {
            mChapterTv!!.text = "Daily Reading Award (5/5)"
        } else {
            val readTaskConfig = TaskHandler.getInstance().loadReadTaskConfig()
            val strTotal = String.format(
                "Daily Reading Award (%d/5)",
                (if (readTaskConfig.chapters.isEmpty()) 0 else readTaskConfig.chapters.size / 3)
            )
            mChapterTv!!.text = strTotal
        }

        //看了广告
        val watchtvTimesInDay = AppUtils.getInt2("sp_watchtv_times_in_day", 0)
        // For example, 4 videos watched today shows "Watch Video(4/10)".
        mWatchTv!!.text = "Watch Video(" + watchtvTimesInDay + "/10)"
    }


    /**
     * Updates only the balance and the cash estimate. It shows dollars when cash is enabled, pesos
     * when only the target-country check passes, and otherwise leaves mMoneyTv unchanged. For
     * example, 1000 coins with an exchangeRate of 100 shows "≈$10.00". Nothing changes when no
     * user is stored.
     */
    @Subscribe
    fun refreshCoin(coinEvent: CoinEvent) {
        val richUser = UserPersist.loadRichOXUser()
        if (richUser != null) {
            mCoinTv!!.text = richUser.coin.toString() + ""
            if (AppUtils.isCashEnabled()) {
                val cashEnabledSP =
                    (richUser.coin / AppHolder.lock.value.coinStrategy.exchangeRate).toDouble()
                val moneyStr = "≈\$" + String.format("%.2f", cashEnabledSP)
                mMoneyTv!!.text = moneyStr
            } else if (AppUtils.isTargetCountry()) {
                val cashEnabledSP =
                    (richUser.coin / AppHolder.lock.value.coinStrategy.exchangeRate).toDouble()
                val moneyStr = "≈₱" + String.format("%.2f", cashEnabledSP)
                mMoneyTv!!.text = moneyStr
            }
        }
    }

    /**
     * Redraws only the share row, using the same claimed, shared-today and otherwise states as
     * refreshTaskStatus.
     */
    @Subscribe
    fun share(shareEvent: ShareEvent) {
        val taskShareSP = AppUtils.getBoolean2("sp_task_share", false)
        if (taskShareSP) {
            mShareComplete!!.text = "Claimed"
            mShareComplete!!.setTextColor(Color.parseColor("#ffffff"))
            mShareComplete!!.setBackgroundResource(R.drawable.shape_task_complted_bg)
        } else {
            val shareInDaySP = AppUtils.getBoolean2("sp_share_in_day", false)
            if (shareInDaySP) {
                mShareComplete!!.text = "Claim"
                mShareComplete!!.setTextColor(Color.parseColor("#ffffff"))
                mShareComplete!!.setBackgroundResource(R.drawable.round_13_gradient)
            } else {
                mShareComplete!!.text = "Complete"
                mShareComplete!!.setBackgroundResource(R.drawable.round_13_complete)
            }
        }
    }

}
