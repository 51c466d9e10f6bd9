/*
 * Runs the book reading screen. gotoActivity logs an entry event and starts the screen with the
 * book's id, name, author, cover, start chapter and source as extras. onCreate reads those extras,
 * binds the views and hands the page view's loader a chapter list: a cached copy when offline,
 * otherwise a server response handled by ChapterListCallback. It also sets up the native ad pool,
 * the banner and the shared ad pool. Views must be bound in onCreate before any other method runs,
 * because they all dereference the bound fields with !!. onStart and onStop pair the brightness
 * observer and the read timer; onStop saves history and uploads progress, and onDestroy releases
 * listeners, ads and pending runnables.
 */
package com.teltavik.romance.free.activity.reader

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdkUtils
import com.brandio.ads.Controller
import com.brandio.ads.ads.Ad
import com.brandio.ads.exceptions.DioSdkException
import com.brandio.ads.placements.Placement
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.reader.page.TxtPage
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.bean.config.BannerTimeConfig
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean
import com.teltavik.romance.free.data.db.dbbean.ChapterListGsonBean
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper
import com.teltavik.romance.free.data.db.helper.ChapterListGsonBeanHelper
import com.teltavik.romance.free.data.db.helper.CollBookHelper
import com.teltavik.romance.free.data.entitys.BookChapterProgressEntity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.EmptyEntity
import com.teltavik.romance.free.data.entitys.ReadProgressEntity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import com.teltavik.romance.free.wigets.ChapterNavigationView
import com.teltavik.romance.free.wigets.dialog.ExitReadDialog
import com.teltavik.romance.free.wigets.dialog.RatingusDialog

import java.util.concurrent.atomic.AtomicBoolean

import adpool.AdPool
import adpool.AdPoolInitCoroutine
import app.analytics.Analytics
import brightness.BrightnessObserver
import app.bridge.Bridge
import channel.ChannelManager
import com.blankj.utilcode.util.ActivityUtils
import config.CachePaths
import app.download.DownloadModel
import app.model.RefreshEvent
import app.ads.feed.FeedAdListener2
import app.ads.feed.MainThreadTask
import app.ads.feed.NativeAdPool
import app.core.LockHolder
import app.core.NovelPushBridge
import app.core.PlayerHelper
import app.core.RemoteConfigManager
import app.ads2.AdHelper
import app.ads2.HttpClientManager
import app.reader.ReaderPrefsHelper
import progress.BookProgressRecorder
import screen.MathUtils
import theme.ReadBookStyle
import app.ads.util.AdRevenueHelper
import timer.CacheSlot
import app.util.AppUtils
import app.util.ThreadUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import coroutines.CoroutineLaunchers

class ReaderActivity : BaseActivity() {

    companion object {
        const val EXTRA_BOOK_ID = "extra_book_id"
        const val EXTRA_BOOK_NAME = "extra_book_name"
        const val EXTRA_BOOK_AUTHOR = "extra_book_author"
        const val EXTRA_BOOK_COVER = "extra_book_cover"
        const val EXTRA_BOOK_CHAPTER = "extra_book_chapter"
        const val EXTRA_BOOK_FROM = "extra_book_from"

        @JvmStatic
        fun gotoActivity(
            from: Context?,
            bookId: String?,
            bookName: String?,
            bookAuthor: String?,
            bookCover: String?,
            requestfrom: String?,
        ) {
            // A start chapter of 0 means the reader opens at the saved reading position rather
            // than a requested chapter, because onCreate only marks a start chapter for non-zero
            // values.
            gotoActivity(from, bookId, bookName, bookAuthor, bookCover, 0, requestfrom)
        }

        @JvmStatic
        fun gotoActivity(
            from: Context?, bookId: String?, bookName: String?, bookAuthor: String?,
            bookCover: String?, lastchapter: Int, requestfrom: String?,
        ) {
            val app = App.instance
            val enterReadParams = HashMap<String, String?>()
            enterReadParams["from"] = requestfrom
            enterReadParams["book_name"] = bookName
            enterReadParams["book_id"] = bookId
            enterReadParams["position"] = lastchapter.toString()
            Analytics.getInstance().logEventWithParams("EnterRead", enterReadParams)

            val bookParams = HashMap<String, String?>()
            bookParams["BookName"] = bookName
            bookParams["BookID"] = bookId
            bookParams["From"] = requestfrom
            Analytics.getInstance()

            // The context is chosen in this order: the caller's context, then the top activity,
            // then the application. Only the application case needs FLAG_ACTIVITY_NEW_TASK,
            // because starting an activity from a non-activity context requires a new task.
            var context: Context? = from
            val clz: Class<*> = ReaderActivity::class.java
            val intent: Intent
            if (context == null) {
                context = ActivityUtils.getTopActivity()
                if (context == null) {
                    context = App.instance
                    intent = Intent(App.instance, clz)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                } else {
                    intent = Intent(context, clz)
                }
            } else {
                intent = Intent(context, clz)
            }
            // The pair keeps the chosen context and its intent together so that the extras and the
            // start call use the same match.
            val toTask = Pair(context, intent)
            toTask.second.putExtra(EXTRA_BOOK_ID, bookId)
            toTask.second.putExtra(EXTRA_BOOK_NAME, bookName)
            toTask.second.putExtra(EXTRA_BOOK_AUTHOR, bookAuthor)
            toTask.second.putExtra(EXTRA_BOOK_COVER, bookCover)
            toTask.second.putExtra(EXTRA_BOOK_CHAPTER, lastchapter)
            toTask.second.putExtra(EXTRA_BOOK_FROM, requestfrom)
            (toTask.first as Context).startActivity(toTask.second)
        }


        /**
         * After a failed banner load the next load is delayed by failed_sec times the
         * number of consecutive failures (counted up to 3).
         */
        @JvmStatic
        fun retryBannerLoad(activity: ReaderActivity?, tag: String?) {
            // A null activity is possible because callers pass whatever reference they still hold,
            // so this returns without scheduling anything.
            if (activity == null) {
                return
            }
            try {
                // Retries apply only in manual refresh mode, which onCreate enables when the
                // banner config has enable_manual set and refresh_sec above 0. Otherwise the
                // banner view refreshes itself.
                if (activity.isFinishing || !activity.bannerManualRefresh) {
                    return
                }
                // Worked example with failed_sec 10: the first failure waits 10,000 ms, the second
                // 20,000 ms, and the third and every later failure 30,000 ms, because the count
                // stops at 3.
                activity.bannerFailCount++
                if (activity.bannerFailCount >= 3) {
                    activity.bannerFailCount = 3
                }
            } catch (exception: Exception) {
                return
            }
            val runnable = activity.bannerRefreshRunnable
            try {
                // Removing the pending runnable before posting means at most one banner reload is
                // queued, so a new failure replaces the earlier schedule.
                ThreadUtils.removeCallbacks(runnable)
                AppUtils.logInfo("banner_tag", tag)
                ThreadUtils.postDelayed(
                    runnable,
                    activity.bannerConfig.failed_sec * 1000L * activity.bannerFailCount
                )
            } catch (exception: Exception) {
                return
            }
        }

        @JvmStatic
        fun resetBannerLoad(activity: ReaderActivity?) {
            // Called after a successful load. It clears the failure streak so the next failure
            // starts again at one failed_sec step.
            if (activity == null) {
                return
            }
            try {
                if (activity.isFinishing || !activity.bannerManualRefresh) {
                    return
                }
                activity.bannerFailCount = 0
            } catch (exception: Exception) {
                return
            }
            val runnable = activity.bannerRefreshRunnable
            try {
                ThreadUtils.removeCallbacks(runnable)
                AppUtils.logInfo("banner_tag", "to load")
                // The next manual reload is scheduled after refresh_sec seconds, for example 30
                // gives 30,000 ms, and it replaces any pending retry.
                ThreadUtils.postDelayed(runnable, activity.bannerConfig.refresh_sec * 1000L)
            } catch (exception: Exception) {
                return
            }
        }
    }

    @JvmField
    var mPageLoader: ChapterPager? = null

    @JvmField
    var mBookId: String? = null
    /**
     * These animations are loaded lazily on the first toggleMenu call and reused afterwards.
     */
    var slideTopIn: Animation? = null
    var slideTopOut: Animation? = null
    var slideBottomIn: Animation? = null
    var slideBottomOut: Animation? = null
    var slideRightOut: Animation? = null
    var slideRightIn: Animation? = null
    var bookProgressRecorder: BookProgressRecorder? = null
    @JvmField
    var mRequestID: String? = null
    @JvmField
    var mBookName: String? = null
    @JvmField
    var mBookAuthor: String? = null
    @JvmField
    var mBookCover: String? = null

    /**
     * Created only off the rocket channel. It is a lifecycle observer of this activity and is shut
     * down and cleared in onDestroy.
     */
    var feedListPools: NativeAdPool? = null
    /**
     * loadDisplayAd refuses a new request while the current time is within 30,000 ms of this
     * value.
     */
    var lastDisplayAdTime: Long = 0

    @JvmField
    @BindView(R.id.back)
    var back: ImageView? = null

    @JvmField
    @BindView(R.id.catalog)
    var catalogIv: ImageView? = null

    @JvmField
    @BindView(R.id.setting)
    var settingIc: ImageView? = null

    @JvmField
    @BindView(R.id.head_menu)
    var headMenuLayout: RelativeLayout? = null

    @JvmField
    @BindView(R.id.foot_menu)
    var footMenuLayout: LinearLayout? = null

    @JvmField
    @BindView(R.id.dl_slide)
    var mDlSlide: DrawerLayout? = null

    @JvmField
    @BindView(R.id.page_view)
    var pageView: PageView? = null

    @JvmField
    @BindView(R.id.bottom_menu_zone)
    var bottomMenuZone: LinearLayout? = null

    @JvmField
    @BindView(R.id.addlib_zone)
    var addLibZone: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.add_icon)
    var addIcon: ImageView? = null

    @JvmField
    @BindView(R.id.addlib)
    var addLibBtn: TextView? = null

    @JvmField
    @BindView(R.id.book_name)
    var bookNameTv: TextView? = null

    @JvmField
    @BindView(R.id.book_detail)
    var bookDetailTv: View? = null

    @JvmField
    @BindView(R.id.report)
    var mReport: ImageView? = null

    @JvmField
    @BindView(R.id.night_view)
    var nightViewIv: ImageView? = null

    @JvmField
    @BindView(R.id.brightness)
    var brightnessIv: ImageView? = null

    @JvmField
    @BindView(R.id.download_icon)
    var mDownloadImg: ImageView? = null

    @JvmField
    @BindView(R.id.download_text)
    var mDownloadBtn: TextView? = null

    @JvmField
    @BindView(R.id.menu)
    var rootLayout: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.readChapterNavigationView)
    var readChapterNavigationView: ChapterNavigationView? = null

    @JvmField
    @BindView(R.id.guide_scolling)
    var mGuideScollerImg: ImageView? = null

    @JvmField
    @BindView(R.id.audio)
    var mAudiobBtn: ImageView? = null

    /**
     * These system settings are watched by mBrightnessObserver from onStart until onStop.
     */
    val brightnessModeUri: Uri = Settings.System.getUriFor("screen_brightness_mode")
    val brightnessUri: Uri = Settings.System.getUriFor("screen_brightness")
    val autoBrightnessAdjUri: Uri = Settings.System.getUriFor("screen_auto_brightness_adj")

    /**
     * A non-zero start chapter from the intent sets mHasStartChapter, so chapter 0 cannot be
     * requested explicitly and falls back to the reading history.
     */
    var mStartChapter = 0
    var mHasStartChapter = false

    /**
     * Set in onCreate. showExitDialog and finish both measure the session length from it.
     */
    var openTime: Long = 0

    val mBrightnessObserver: BrightnessObserver = BrightnessObserver(this, Handler())

    /**
     * Tracks registration so that onStart registers the observer once and onStop unregisters it
     * only when it is registered.
     */
    var mBrightnessObserverRegistered = false

    /**
     * Created in onCreate, acquired with a timeout in every onResume and released in onPause.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Copied into the saved bookshelf record in onStop.
     */
    var mChapterIndex = 0
    @JvmField
    var isAudioMode = false

    @JvmField
    val mMenuAnimatorSet = AnimatorSet()
    var mDownloadHelper: DownloadButtonController? = null

    @JvmField
    var mFinishedBook = true

    @JvmField
    var bookDetail: BookDetailEntity? = null

    @JvmField
    var mDisplayID = "YOUR_DISPLAY_IO_PLACEMENT_ID"

    /**
     * When true, showExitDialog may offer the rating dialog before the usual exit logic.
     */
    @JvmField
    var mIsHasReadLastChapterEndPage = false

    fun downloadFinish() {
        // Download completion can arrive after the screen has started closing, so the page view is
        // notified only while the activity is alive.
        if (!isFinishing && pageView != null) {
            pageView!!.downLoadFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The current system brightness is read first so that auto mode can apply it to this
        // window unchanged.
        val screenBrightness = MathUtils.getScreenBrightness(this@ReaderActivity)
        ReaderPrefsHelper.getInstance()
        // If the user never set a manual brightness, 40 is used.
        val fallbackBrightness = AppUtils.getInt2("read_brightness_progress", 40)
        ReaderPrefsHelper.getInstance()
        val isAutoBrightness = AppUtils.getBoolean2("read_brightness_is_auto", true)
        if (isAutoBrightness) {
            MathUtils.setScreenBrightness(this@ReaderActivity, screenBrightness)
        } else {
            MathUtils.setScreenBrightness(this@ReaderActivity, fallbackBrightness)
        }
        val rootView = LayoutInflater.from(this@ReaderActivity)
            .inflate(R.layout.activity_reader_layout, null, false)

        setContentView(rootView)

        adjustViewForSystemBars(rootView)
        // Binding has to follow setContentView, since the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this)
        openTime = System.currentTimeMillis()
        // The reading session's VIP state, which the ad pages and the display ad read.
        UserPersist.isVipForRead = UserPersist.isVip()

        val intent = intent
        if (intent == null) {
            finish()
        } else {
            mBookId = intent.getStringExtra(EXTRA_BOOK_ID)
            mBookName = intent.getStringExtra(EXTRA_BOOK_NAME)
            mBookAuthor = intent.getStringExtra(EXTRA_BOOK_AUTHOR)
            mBookCover = intent.getStringExtra(EXTRA_BOOK_COVER)
            mStartChapter = intent.getIntExtra(EXTRA_BOOK_CHAPTER, 0)
            intent.getStringExtra(EXTRA_BOOK_FROM)

            if (mStartChapter != 0) {
                mHasStartChapter = true
            }
        }

        // The page view owns the loader. Both get a back reference to this activity so they can
        // reach it, for example to finish it.
        mPageLoader = pageView!!.pageLoader
        pageView!!.setActivity(this)
        mPageLoader!!.activity = this
        bookProgressRecorder = BookProgressRecorder()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A screen-bright lock that also wakes the screen keeps the display lit while reading. Its
        // tag only names it for system diagnostics.
        wakeLock = powerManager.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
            "keep:bright"
        )

        pageView!!.setOnItemClickListener(ChapterSelectListener(this))
        mAudiobBtn!!.visibility = View.GONE
        // Every menu button shares one listener class, and the integer code passed in selects
        // which action that instance performs.
        mAudiobBtn!!.setOnClickListener(ReadMenuClickListener(this, 9))
        mReport!!.setOnClickListener(ReadMenuClickListener(this, 2))
        bookDetailTv!!.setOnClickListener(ReadMenuClickListener(this, 3))
        back!!.setOnClickListener(ReadMenuClickListener(this, 4))
        catalogIv!!.setOnClickListener(ReadMenuClickListener(this, 5))
        brightnessIv!!.setOnClickListener(ReadMenuClickListener(this, 6))
        nightViewIv!!.setOnClickListener(ReadMenuClickListener(this, 7))
        settingIc!!.setOnClickListener(ReadMenuClickListener(this, 8))

        initFootView()
        // Locked closed, the drawer cannot be opened by a swipe. onBackPressed closes it if it is
        // open.
        mDlSlide!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mDlSlide!!.setFocusableInTouchMode(false)
        bookNameTv!!.text = mBookName
        readChapterNavigationView!!.setAuthor(mBookAuthor)
        readChapterNavigationView!!.setBookNameTv(mBookName)
        // The cover address is the shared image URL prefix followed by the book's cover path.
        readChapterNavigationView!!.setCover(
            this,
            CachePaths.imageUrl + mBookCover
        )

        readChapterNavigationView!!.setCategoryItemClickListener(ChapterSelectListener(this))
        pageView!!.setOnContentChangeListener(mContentChangeListener)
        val pageLoader = mPageLoader!!
        // The page-change and content-change listeners are separate instances of the same callback
        // class, both bound to this activity.
        pageLoader.onPageChangeListener = mPageLoaderListener
        val bookName = mBookName
        val bookId = mBookId
        val startChapter = mStartChapter
        val hasStartChapter = mHasStartChapter
        val chapterListBean: ChapterListGsonBean? =
            ChapterListGsonBeanHelper.getsInstance().findChapterGsonBeanByBookid(bookId)
        // Offline with a cached chapter list: open the book from the local copy
        if (!AppUtils.isNetworkAvailable() && chapterListBean != null) {
            // The cached chapter list is stored as JSON text and is parsed back with the chapter
            // list type token.
            @Suppress("UNCHECKED_CAST")
            val list = AppUtils.fromJsonType(
                ChapterListGsonBeanHelper.getsInstance().findChapterGsonBeanByBookid(bookId).chapterbody,
                ChapterListTypeToken().type
            ) as List<Nothing>
            // The loader's chapter list is replaced, not appended to, so a reused loader never
            // holds chapters from an earlier load.
            pageLoader.chapters.clear()
            pageLoader.chapters.addAll(list)
            pageLoader.updateDownloadState()
            pageLoader.readProgress = ReadProgressEntity()
            if (hasStartChapter) {
                // A requested chapter past the end is clamped to the last one. With 20 chapters,
                // start chapter 25 becomes index 19, while start chapter 5 stays 5.
                val chapterIndex =
                    if (pageLoader.chapters.size <= startChapter) pageLoader.chapters.size - 1 else startChapter
                val progress = pageLoader.readProgress
                progress.chapter_index = chapterIndex
                progress.page_index = 0
            } else {
                // Without a start chapter, the saved history decides the chapter and page. With no
                // history, the fresh progress object's defaults are used.
                val history = BookHirstoryHelper.getsInstance().findBookById(bookId)
                if (history != null) {
                    val progress = pageLoader.readProgress
                    progress.chapter_index = history.chapterIndex
                    progress.page_index = history.pageIndex
                }
            }
            pageLoader.chapterIndex = pageLoader.readProgress.chapter_index
            // This second clamp covers a history index beyond the cached list. For example, a
            // saved index 30 with 20 chapters becomes 19.
            if (pageLoader.chapterIndex >= pageLoader.chapters.size) {
                pageLoader.chapterIndex = pageLoader.chapters.size - 1
            }
            if (pageLoader.chapters == null) {
                pageLoader.activity.finish()
            } else {
                pageLoader.loadChapter()
            }
        } else {
            // Double-checked creation of the shared HTTP client. The lock makes sure only one
            // instance is built if two threads get here together.
            if (HttpClientManager.instance == null) {
                synchronized(HttpClientManager::class.java) {
                    if (HttpClientManager.instance == null) {
                        HttpClientManager.instance = HttpClientManager()
                    }
                }
            }
            val clientManager = HttpClientManager.instance!!
            val progressObservable: Observable<BookChapterProgressEntity> =
                clientManager.retrofit.create(BookService::class.java).chapterBookProgress(bookId)
            val observable: Observable<BookChapterProgressEntity> =
                progressObservable
            AdHelper.getInstance()
            // The chapter progress request runs on the IO scheduler, and its result is delivered
            // on the main thread to ChapterListCallback. The callback receives the loader and the
            // start-chapter values that the offline branch uses directly.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ChapterListCallback(pageLoader, this, bookId, bookName, hasStartChapter, startChapter, this) as Observer<Any>
            )
        }

        // The controller's download listener is removed from DownloadModel in onDestroy.
        mDownloadHelper = DownloadButtonController(this, mDownloadImg, mDownloadBtn)

        if (!ChannelManager.isRocketChannel()) {
            val pool = NativeAdPool()
            ArrayList<Any>()
            pool.handler = Handler()
            pool.loading = false
            pool.retryTask = MainThreadTask(pool, 0)
            pool.activity = this@ReaderActivity
            if (!isFinishing) {
                // The pool is registered as a lifecycle observer only while the activity is not
                // finishing.
                lifecycle.addObserver(pool)
            }
            feedListPools = pool
            pool.loader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", pool.activity)
            pool.loader.setRevenueListener(AdRevenueHelper())
            pool.loader.setNativeAdListener(FeedAdListener2(pool))
            // Running the retry task right away starts the pool's first native ad load.
            pool.retryTask.run()
        }

        // The banner is set up only when the remote banner config is enabled, free-ads mode is
        // off, the user is not VIP and the channel is not the rocket channel. Any exception here
        // is swallowed so that ad setup cannot stop the reader from opening.
        try {
            RemoteConfigManager.getInstance()
            bannerConfig = RemoteConfigManager.getBannerTimeConfig()

            if (bannerConfig.enable) {
                ReaderPrefsHelper.getInstance()
                if (!ReaderPrefsHelper.isFreeAdsActive) {
                    val j2 = UserPersist.isVip()
                    if (!j2) {
                        if (!ChannelManager.isRocketChannel()) {
                            bannerAdView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
                            bannerAdView!!.setAdReviewListener(NovelPushBridge())
                            bannerAdView!!.setRevenueListener(AdHelper(5))
                            bannerAdView!!.setListener(BannerAdListener(this))
                            // The adaptive banner height is given in dp and converted to pixels
                            // for the container's layout params.
                            val heightPx = AppLovinSdkUtils.dpToPx(
                                this,
                                MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight()
                            )
                            val layoutParams =
                                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
                            // 17 is the value of Gravity.CENTER, so the banner is centred in its
                            // container.
                            layoutParams.gravity = 17

                            bannerAdView!!.setLayoutParams(layoutParams)
                            bannerAdView!!.setExtraParameter("adaptive_banner", "true")

                            val bannerContainer = findViewById<FrameLayout>(R.id.ad_container_banner)
                            bannerContainer!!.addView(bannerAdView)

                            val config = bannerConfig
                            if (config != null) {

                                // In manual mode the view's own auto refresh is stopped, and
                                // reloads come only from bannerRefreshRunnable as scheduled by
                                // retryBannerLoad and resetBannerLoad.
                                if (config.enable_manual && config.refresh_sec > 0) {
                                    bannerManualRefresh = true

                                    bannerAdView!!.setExtraParameter(
                                        "allow_pause_auto_refresh_immediately",
                                        "true"
                                    )

                                    bannerAdView!!.stopAutoRefresh()
                                }
                            }
                            bannerAdView!!.loadAd()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }

        if (AppUtils.isNetworkAvailable()) {
            // The idle handler runs once the main message queue has no pending work, so its task
            // waits until the first layout and loading have settled. It is added only when the
            // network is available.
            Looper.myQueue().addIdleHandler(ReaderIdleHandler(this@ReaderActivity, 0))
        }

        try {
            ReaderPrefsHelper.getInstance()
            if (!ReaderPrefsHelper.isFreeAdsActive) {
                val j2 = UserPersist.isVip()
                if (!j2) {
                    if (!ChannelManager.isRocketChannel()) {
                        val slotHolder = AdPool.holder
                        val ins = slotHolder.getPool()
                        val inited: AtomicBoolean = ins.initialized
                        // The shared pool's initialized flag makes sure initialisation is launched
                        // once. The first reader to arrive sets it and launches
                        // AdPoolInitCoroutine, and later ones only log.
                        if (inited.get()) {
                            AppUtils.logInfo("TAG_AD_POOL", "sInited_I return")
                        } else {
                            inited.set(true)
                            AppUtils.logInfo("TAG_AD_POOL", "sInited_I true")
                            CoroutineLaunchers.launch(

                                ins.scope.value,
                                null,
                                null,
                                AdPoolInitCoroutine(ins, null),
                                3
                            )
                        }
                        val slot = slotHolder.getPool()
                        // The pool's callback and listener are cleared, so it holds neither into
                        // this screen.
                        slot.callback = null
                        slot.listener = null
                        if (Bridge.hasEnabledItem()) {
                            Bridge.applyDefaultItem()
                        } else {
                            Bridge.releaseIdleItems()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    fun loadDisplayAd() {
        try {
            // Display ads are skipped for readers who were VIP when this session began and on the
            // rocket channel. A disabled remote switch also returns early.
            if (!UserPersist.isVipForRead && !ChannelManager.isRocketChannel()) {
                RemoteConfigManager.getInstance()
                if (!RemoteConfigManager.isDisplayIoEnabled()) {
                    return
                }

                AppUtils.logInfo("DisplayIOAd", "to loadDisplayAd")
                val timestamp = System.currentTimeMillis()
                // Two guards stop duplicate requests: one already in flight, or the last display
                // ad shown within 30,000 ms. For example, 20,000 ms after lastDisplayAdTime this
                // returns, and 31,000 ms after it a request is made.
                if (isDisplayAdLoading) return
                else if (timestamp - lastDisplayAdTime <= 30_000) return
                else isDisplayAdLoading = true

                val placement: Placement
                try {
                    placement = Controller.getInstance().getPlacement(mDisplayID)
                } catch (e: DioSdkException) {
                    isDisplayAdLoading = false
                    return
                }
                val adRequest = placement.newAdRequest()
                // The listener receives the request so it can refer back to it when the ad arrives
                // or fails.
                adRequest.setAdRequestListener(DisplayAdListener(this, adRequest))
                adRequest.requestAd()
                AppUtils.logInfo("DisplayIOAd", "requestAd")
            }
        } catch (e: Exception) {
            // Any failure clears the loading flag, because a flag left set would block every later
            // display ad request.
            isDisplayAdLoading = false
        }
    }

    @JvmField
    var bannerAdView: MaxAdView? = null

    /**
     * Applies the saved reading style to the menu. The night_mode style selects the night icon
     * set, and the header, status bar and navigation bar all take the style's background colour
     * before the page view redraws.
     */
    fun initFootView() {
        ReaderPrefsHelper.getInstance()
        val readBookStyle: ReadBookStyle = ReaderPrefsHelper.getReadBookStyle()
        if (readBookStyle.name == "night_mode") {
            nightViewIv!!.setImageResource(com.teltavik.romance.free.R.drawable.night_view_ic_night)
            back!!.setImageResource(com.teltavik.romance.free.R.drawable.back_night_ic)
            catalogIv!!.setImageResource(com.teltavik.romance.free.R.drawable.catalog_ic_night)
            brightnessIv!!.setImageResource(com.teltavik.romance.free.R.drawable.brightness_ic_night)
            settingIc!!.setImageResource(com.teltavik.romance.free.R.drawable.setting_ic_night)
        } else {
            nightViewIv!!.setImageResource(com.teltavik.romance.free.R.drawable.night_view_ic)
            back!!.setImageResource(com.teltavik.romance.free.R.drawable.back_ic)
            catalogIv!!.setImageResource(com.teltavik.romance.free.R.drawable.catalog_ic)
            brightnessIv!!.setImageResource(com.teltavik.romance.free.R.drawable.brightness_ic)
            settingIc!!.setImageResource(com.teltavik.romance.free.R.drawable.setting_ic)
        }
        headMenuLayout!!.setBackgroundColor(readBookStyle.getBgColor())
        bookNameTv!!.setTextColor(readBookStyle.getTextColor())
        updateMenuTheme()
        setStatusBar(readBookStyle.getBgColor())
        setNavigationBarColor(readBookStyle.getBgColor())
        pageView!!.refreshBookStyle()
    }

    /**
     * Repaints the bottom menu and decides whether the add-to-library button appears. toggleMenu
     * calls it every time the menu opens, so the button hides as soon as the book is in the
     * collection.
     */
    fun updateMenuTheme() {
        ReaderPrefsHelper.getInstance()
        val readBookStyle: ReadBookStyle = ReaderPrefsHelper.getReadBookStyle()
        if (readBookStyle.name == "night_mode") {
            bottomMenuZone!!.setBackgroundColor(Color.parseColor("#313539"))
        } else {
            bottomMenuZone!!.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        if (CollBookHelper.getsInstance().findBookById(mBookId) == null) {
            addLibZone!!.visibility = View.VISIBLE
            // This show event is logged on every call in which the book is still missing from the
            // collection.
            Analytics.getInstance().logEventWithParam("Add_BookShelf_Show", "ReadMenu")
            if (readBookStyle.name == "night_mode") {
                addLibZone!!.setBackgroundResource(com.teltavik.romance.free.R.drawable.round_read_add_21_night)
                addLibBtn!!.setTextColor(Color.parseColor("#ffffff"))
            } else {
                addLibZone!!.setBackgroundResource(com.teltavik.romance.free.R.drawable.round_read_add_21)
                addLibBtn!!.setTextColor(Color.parseColor("#333333"))
            }
        } else {
            addLibZone!!.visibility = View.GONE
        }
        // The click listener is attached even when the zone is hidden, so the zone responds
        // whenever it is shown again.
        addLibZone!!.setOnClickListener(ReadMenuClickListener(this, 0))
    }

    override fun finish() {
        // When the reader is the only activity in its task, for example after a start from the
        // application context, the main screen is opened first so closing the reader does not
        // leave the app.
        if (isTaskRoot) {
            MainActivity.gotoMainActivity(this@ReaderActivity, 1, "read")
        }
        super.finish()
        ReaderPrefsHelper.getInstance()
        if (!ReaderPrefsHelper.isFreeAdsActive) {
            val j2 = UserPersist.isVip()
            if (!j2) {
                if (!ChannelManager.isRocketChannel()) {
                    val firstTimeStamp = AppUtils.getLong2(0L, "sp_first_launched_ts")
                    val now = System.currentTimeMillis()
                    // This check needs a session of at least 300,000 ms (5 minutes) and at least
                    // 86,400,000 ms (one day) since the stored first-launch time. A stored or
                    // unset 0 for either time fails it.
                    if (firstTimeStamp != 0L && openTime != 0L &&
                        now - openTime >= 300_000 && now - firstTimeStamp >= 86_400_000
                    ) {
                        val context = App.instance
                    }
                }
            }
        }
    }

    fun showExitDialog() {
        LockHolder.lock.value
        // The rating dialog can replace the exit dialog only after the last chapter's end page has
        // been reached, while the user has not rated yet and either the dialog was never shown or
        // PlayerHelper allows showing it again. Dismissing it finishes the activity.
        if (mIsHasReadLastChapterEndPage) {
            PlayerHelper.getInstance()
            if (!AppUtils.getBoolean2("SP_HAS_RATINGED", false) &&
                (!AppUtils.getBoolean2("SP_RATINGDLG_HAS_FIRST_SHOW", false) ||
                        PlayerHelper.shouldShowRatingDialog())
            ) {
                val ratingusDialog = RatingusDialog(this@ReaderActivity)
                ratingusDialog.setOnDismissListener(
                    ActivityFinishOnDismissListener(
                        this@ReaderActivity
                    )
                )

                ratingusDialog.show()
                Analytics.getInstance().logEventWithParam("Popup_Rate_Show", "ReadBook")
                return
            }
        }
        // The exit dialog appears only for a book not in the collection, read for at least 300,000
        // ms, with loaded pages. For example, an unsaved book opened 6 minutes ago shows the
        // dialog, while one opened 4 minutes ago just finishes.
        val timedifference = System.currentTimeMillis() - openTime
        var exitDialog = true
        try {
            if (CollBookHelper.getsInstance().findBookById(mBookId) != null) {
                exitDialog = false
            } else if (timedifference < 5 * 60 * 1000) {
                exitDialog = false
            } else if (mPageLoader == null || !mPageLoader!!.isLoaded || mPageLoader!!.pages == null) {
                exitDialog = false
            }
            if (exitDialog) {
                val exitReadDialog = ExitReadDialog(this@ReaderActivity, R.style.dialogBg_dark_065)
                exitReadDialog.readerActivity = this@ReaderActivity
                // The dialog gets a bookshelf record built from the current page count, chapter
                // index and audio mode, so it can save the book.
                exitReadDialog.bookShelfBean =
                    BookShelfDbBean.createBookShelBean(
                        mBookId,
                        mBookName,
                        mBookAuthor,
                        mBookCover,
                        mPageLoader!!.pages.size,
                        mPageLoader!!.chapterIndex,
                        isAudioMode
                    )
                exitReadDialog.show()
            } else {
                finish()
            }
        } catch (exception: Exception) {
            // Any failure while deciding or building the dialog falls back to closing the reader
            // directly.
            finish()
        }
    }

    /**
     * Unlike toggleMenu, this hides the menus at once with no animation and no theme refresh.
     */
    fun hideMenu() {
        footMenuLayout!!.visibility = View.GONE
        headMenuLayout!!.visibility = View.GONE
        mAudiobBtn!!.visibility = View.GONE
    }

    val mPageLoaderListener: AddBookshelfCallback =
        AddBookshelfCallback(this)

    val mContentChangeListener: AddBookshelfCallback =
        AddBookshelfCallback(this)

    fun refreshContent() {
        pageView!!.reLoadContent()
    }

    @Subscribe
    fun onEventMsg(event: RefreshEvent?) {
        try {
            // The event can arrive while the screen is closing, so content is reloaded only when
            // it is not finishing. Errors are ignored.
            if (!this@ReaderActivity.isFinishing) {
                refreshContent()
            }
        } catch (exception: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            val lock = wakeLock
            // isHeld is checked because releasing a wake lock that is not held throws a
            // RuntimeException.
            if (lock != null && lock.isHeld) {
                wakeLock!!.release()
            }
        } catch (runtimeException: RuntimeException) {
        }
    }

    override fun onResume() {
        super.onResume()
        if (wakeLock != null) {
            // The timeout of 6,000,000 ms (100 minutes) lets the system drop the lock even if
            // onPause never releases it.
            wakeLock!!.acquire(6_000_000L)
        }
    }

    override fun onStart() {
        super.onStart()

        try {
            if (!mBrightnessObserverRegistered &&
                mBrightnessObserver != null
            ) {
                val cr = contentResolver
                // Unregistering first means the observer never ends up registered twice, even if
                // the flag and the real registration state differ.
                cr.unregisterContentObserver(mBrightnessObserver)
                cr.registerContentObserver(
                    brightnessModeUri,
                    false, mBrightnessObserver
                )
                cr.registerContentObserver(
                    brightnessUri,
                    false, mBrightnessObserver
                )
                cr.registerContentObserver(
                    autoBrightnessAdjUri,
                    false, mBrightnessObserver
                )
                mBrightnessObserverRegistered = true
            }
        } catch (throwable: Throwable) {
        }

        val readTimer = CacheSlot.getInstance()
        // The read timer's tick runnable starts 1000 ms after the screen becomes visible. onStop
        // removes it and adds the ticks to the daily total.
        readTimer.handler.postDelayed(readTimer.tickRunnable, 1000L)
    }

    override fun onBackPressed() {
        // Back first closes an open menu, then an open chapter drawer, and only then starts the
        // exit flow.
        if (headMenuLayout!!.visibility == View.VISIBLE) {
            toggleMenu()
        } else if (mDlSlide!!.isDrawerOpen(Gravity.START)) {
            mDlSlide!!.closeDrawer(Gravity.START)
        } else {
            showExitDialog()
        }
    }

    override fun onStop() {
        // The tick count is read before the timer is reset at the end of onStop, so the upload and
        // the daily total use the same value.
        val countduration = CacheSlot.getInstance().ticks
        Log.d("read_time", "uploadReadRecord: $countduration")
        // Progress is uploaded only after at least 3 ticks and only when pages are loaded, which
        // skips very short visits.
        if (countduration >= 3L && mPageLoader!!.isLoaded) {

            if (bookProgressRecorder != null) {
                val progress = pageView!!.getCurPagePosition()
                val bean = CollBookHelper.getsInstance().findBookById(mBookId)
                if (bean != null) {
                    bean.chapter_index = mChapterIndex
                    // The first stop after a recommended book is read clears its recommended mark
                    // and logs a shelf event for it.
                    if (bean.getIsRecommend()) {
                        bean.setIsRecommend(false)
                        Analytics.getInstance().logEvent("Shelf_AddedBook_Click")
                    }
                    bean.setSortlocaltime(
                        AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
                    )
                    CollBookHelper.getsInstance().saveBook(bean)
                }
                val txtPage: TxtPage? = pageView!!.getCurPage()
                if (txtPage != null) {
                    // The upload carries the current page's chapter id and name, the position
                    // within the chapter and the tick count.
                    val params = BookService.BookProgressParams(
                        mBookId,
                        txtPage.chapterId,
                        txtPage.chapterName,
                        progress, countduration
                    )
                    if (HttpClientManager.instance == null) {
                        synchronized(HttpClientManager::class.java) {
                            if (HttpClientManager.instance == null) {
                                HttpClientManager.instance = HttpClientManager()
                            }
                        }
                    }
                    val clientManager = HttpClientManager.instance!!
                    val uploadObservable: Observable<EmptyEntity> =
                        clientManager.retrofit.create(BookService::class.java).uploadBookReadInfo(params)
                    val observable: Observable<EmptyEntity> = uploadObservable
                    AdHelper.getInstance()
                    // The upload result and any error are ignored. Saving the local history below
                    // does not depend on it.
                    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
            }
        }

        if (mPageLoader!!.isLoaded) {
            // The history record is created if missing and then updated. Either way it always
            // reflects the current chapter and page, which the offline path in onCreate reads
            // back.
            var textBook = BookHirstoryHelper.getsInstance().findBookById(mBookId)
            if (textBook == null) {
                textBook = BookHistoryBean()
            }
            textBook.cover = mBookCover
            textBook.author = mBookAuthor
            textBook.bookId = mBookId
            textBook.title = mBookName
            textBook.chapterCount = mPageLoader!!.chapters.size
            textBook.chapterid = mPageLoader!!.currentChapter!!.chapterId
            textBook.chapterIndex = mPageLoader!!.chapterIndex
            textBook.pageIndex = pageView!!.getCurPagePosition()
            textBook.readTime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
            BookHirstoryHelper.getsInstance().saveBook(textBook)
        }

        super.onStop()
        try {
            // The brightness observer is dropped while the screen is not visible and registered
            // again in onStart.
            if (mBrightnessObserverRegistered &&
                mBrightnessObserver != null
            ) {
                contentResolver.unregisterContentObserver(mBrightnessObserver)
                mBrightnessObserverRegistered = false
            }
        } catch (throwable: Throwable) {
        }

        // Stop the read timer and add this session to today's total
        val readTimer = CacheSlot.getInstance()
        readTimer.handler.removeCallbacks(readTimer.tickRunnable)
        AppUtils.putLong2(
            "read_today_total_read_time",
            AppUtils.getLong2(0L, "read_today_total_read_time") + readTimer.ticks
        )
        readTimer.ticks = 0L
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the counterpart of EventBus.getDefault().register(this) in onCreate.
        EventBus.getDefault().unregister(this)

        // Removing the download listener from the shared DownloadModel list stops the model from
        // calling back into a destroyed screen.
        val downloadHelper = mDownloadHelper
        if (downloadHelper != null) {
            val listener = downloadHelper.downloadListener
            if (listener != null) {
                val listeners = DownloadModel.getInstance().listeners
                if (listeners.contains(listener)) {
                    listeners.remove(listener)
                }
            }
        }
        if (feedListPools != null) {
            feedListPools!!.onDestory()
            feedListPools = null
        }
        if (pageView != null) {
            pageView!!.destory()
        }

        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }

        // A pending manual banner reload is cancelled so that it cannot run after the banner view
        // has been destroyed.
        val runnable = bannerRefreshRunnable
        if (runnable != null) {
            ThreadUtils.removeCallbacks(runnable)
        }

        if (delayHandler != null) {
            // Clearing the delay handler cancels any pending display ad load. The ad belonging to
            // mRequestID is then closed, and lookup failures are ignored.
            delayHandler.removeCallbacksAndMessages(null)
            try {
                val placement = Controller.getInstance().getPlacement(mDisplayID)
                val slot = placement.getAdRequestById(mRequestID)
                val unit = slot.adProvider.ad as Ad
                unit.close()
            } catch (e: Exception) {
            }

        }

    }

    override fun adjustViewForSystemBars(rootView: View) {
        // Only on SDK 35 and later is a margin insets listener installed on the root view. Earlier
        // versions keep the layout's default placement.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsMarginListener())
        }
    }


    fun toggleMenu() {
        // All six animations are loaded together on the first call, and the out animations are
        // shortened to 200 ms.
        if (slideTopIn == null) {
            slideTopIn = AnimationUtils.loadAnimation(
                this@ReaderActivity,
                R.anim.slide_top_in
            )
            slideTopOut = AnimationUtils.loadAnimation(
                this@ReaderActivity,
                R.anim.slide_top_out
            )
            slideBottomIn = AnimationUtils.loadAnimation(
                this@ReaderActivity, R.anim.slide_bottom_in
            )
            slideBottomOut = AnimationUtils.loadAnimation(
                this@ReaderActivity,
                R.anim.slide_bottom_out
            )
            slideRightOut = AnimationUtils.loadAnimation(
                this@ReaderActivity,
                R.anim.slide_right_out
            )
            slideRightIn = AnimationUtils.loadAnimation(
                this@ReaderActivity,
                R.anim.slide_right_in
            )
            slideTopOut!!.setDuration(200L)
            slideBottomOut!!.setDuration(200L)
            slideRightOut!!.setDuration(200L)
        }
        // The foot menu's visibility decides the direction, so the head and foot menus always open
        // or close together. The audio button follows them only in audio mode.
        if (footMenuLayout!!.visibility == View.VISIBLE) {
            headMenuLayout!!.startAnimation(slideTopOut)
            footMenuLayout!!.startAnimation(slideBottomOut)
            footMenuLayout!!.visibility = View.GONE
            headMenuLayout!!.visibility = View.GONE
            if (isAudioMode) {
                mAudiobBtn!!.startAnimation(slideRightOut)
                mAudiobBtn!!.visibility = View.GONE
            }
        } else {
            headMenuLayout!!.startAnimation(slideTopIn)
            footMenuLayout!!.startAnimation(slideBottomIn)
            headMenuLayout!!.visibility = View.VISIBLE
            footMenuLayout!!.visibility = View.VISIBLE
            if (isAudioMode) {
                mAudiobBtn!!.visibility = View.VISIBLE
                mAudiobBtn!!.startAnimation(slideRightIn)
            }
            // Opening the menu reapplies the theme, so the add-to-library zone reflects the
            // current collection state.
            updateMenuTheme()
            Analytics.getInstance().logEvent("ReadMenu_Show")
        }
    }

    @JvmField
    var isDisplayAdLoading = false

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * activity. It holds only the delayed display ad runnable.
     */
    val delayHandler = Handler()
    val displayAdRunnable: ReaderActivityRunnable = ReaderActivityRunnable(this)
    var bannerManualRefresh = false
    var bannerFailCount = 0
    /**
     * Defaults until onCreate replaces it with the remote banner config, whose failed_sec and
     * refresh_sec drive the retry and reset delays.
     */
    var bannerConfig = BannerTimeConfig()

    val bannerRefreshRunnable: BannerAdLoadRunnable =
        BannerAdLoadRunnable(this)

    /**
     * Each call cancels the pending display ad load and posts a new one 45,000 ms later. Calls at
     * 0 s and 20 s therefore cause a single load at 65 s.
     */
    fun loadDisplayIODelay() {
        if (delayHandler == null) {
            return
        }
        val runnable = displayAdRunnable
        try {
            delayHandler.removeCallbacks(runnable)
            delayHandler.postDelayed(runnable, 45_000)
        } catch (_: Exception) {
        }
    }


}
