/*
 * Push actions come in through the IPushBridge overrides, which start app screens from the top
 * activity when there is one and from the application context otherwise. The push texts' questions
 * are answered by reading the user store, the newest reading-history entry and stored launch times
 * afresh on each call. The sp* methods and both report paths hand data to AppUtils and Analytics
 * without keeping any state of their own. The one shared instance lives in the companion object,
 * and initInstance or getInstance creates it under a lock on the class object.
 */
package app.core

import app.analytics.Analytics
import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.bumptech.glide.Glide
import com.business.group.four.push.IPushBridge
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.SplashActivity
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.audio.base.BitmapTarget
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import app.ads2.HttpClientManager
import app.common.CompatUtils
import config.CachePaths
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutionException
import callbacks.BookOpenCallback as OpenReaderCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtils
import app.util.TimeFormatter

/**
 * The app's side of the push module (PushConfig's bridge): opens the app's screens for push
 * actions, answers the user and last-read-book questions the push texts need, stores the module's
 * settings in MMKV and reports its events. It is also the reader banner's ad-review listener and
 * the inbox list's load-more listener (which does nothing).
 *
 * The merged class also held library code that no code of the app selects (an Aztec barcode
 * encoder, media extractor and codec set-up, a scheduler clock, byte-string decoding, a module
 * version comparison); those parts are left out.
 */
class NovelPushBridge : MaxAdReviewListener, OnLoadMoreListener, IPushBridge {

    /**
     * The push module launches this screen when it needs the app's entry activity.
     */
    override val splashActivityClass: Class<out Activity>
        get() = SplashActivity::class.java

    override fun loadBitmap(
        path: String,
        callback: (Bitmap) -> Unit
    ) {
        // The image is decoded at 360 by 570 and handed to the callback through BitmapTarget, so
        // the call returns before the image is loaded.
        Glide.with(App.instance).asBitmap().override(360, 570).load(path).into(
            BitmapTarget(callback, 1))
    }

    /**
     * The name is read from resources on each access.
     */
    override val appName: String
        get() = App.instance.getResources().getString(com.teltavik.romance.free.R.string.app_name)

    override val appLogoResId: Int
        get() = R.mipmap.logo

    override fun toBookDetailActivity(bookId: String, bookName: String) {
        // When no activity is tracked the application context is used, and the screen is tagged
        // with the source "push".
        BookDetailActivity.gotoActivity(
            CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(),
            bookId, bookName, "push"
        )
    }

    override fun toReadActivityFromContinueRead() {
        // Inside apply, bookId, author and cover resolve on the history entry that
        // findLeastHistoryBook returns. The reader opens with the source "push_continue_read".
        BookHirstoryHelper.getsInstance().findLeastHistoryBook().apply {
            ReaderActivity.gotoActivity(
                CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(),
                bookId,
                getTitle(),
                author,
                cover,
                "push_continue_read"
            )
        }
    }


    override fun openReaderFromNewBookPush(
        bookId: String,
        callback: OpenReaderCallback
    ) {
        // The book's details are loaded off the main thread, then the reader opens on it and the
        // push module is told the name, author and cover. A failure is only logged.
        val handler = CoroutineExceptionHandler { _, e ->
            Log.e("NovelPushBridge", "openReaderFromNewBookPush failed", e)
        }
        // The coroutine runs in GlobalScope, so it is not cancelled when any screen closes.
        GlobalScope.launch(Dispatchers.Main + handler) {
            // blockingFirst waits for the first emission of the request, so it runs on the IO
            // dispatcher to keep the main thread free.
            val book = withContext(Dispatchers.IO) {
                HttpClientManager.getInstance().retrofit.create(BookService::class.java)
                    .bookInfo(bookId).blockingFirst()
            }
            // If the response has no id, the bookId that came with the push is used instead.
            ReaderActivity.gotoActivity(
                CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(),
                book.id ?: bookId,
                book.name,
                book.author,
                book.cover,
                "push"
            )
            // The callback runs only after the reader has been started, and any null field reaches
            // it as an empty string.
            callback.invoke(book.name.orEmpty(), book.author.orEmpty(), book.cover.orEmpty())
        }
    }

    override fun toVipActivity() {
        VIPActivity.gotoActivity(CompatUtils.getTopActivity() ?: App.instance.getApplicationContext(), "push")

    }

    override fun doSignIn(from: String) {
    }

    /**
     * This is false when no activity is tracked, because a null top activity fails the type check.
     */
    override fun topActivityIsMainActivity(): Boolean {
        return CompatUtils.getTopActivity() is MainActivity
    }

    override val userName: String
        get() = UserPersist.getPrimaryUser().name

    override val isVip: Boolean
        get() = UserPersist.isVip()

    override val lastReadBookTime: Long
        get() {
            // The pattern has a literal T and no zone, so readTime is read in the device's default
            // time zone. A new formatter is built on each access.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            return simpleDateFormat.parse(
                BookHirstoryHelper.getsInstance().findLeastHistoryBook().readTime
            )?.time ?: 0L
        }

    /**
     * Each of the laseReadBook getters queries the history helper again, so two getters read in a
     * row could see different entries if the history changes between them.
     */
    override val laseReadBookCover: String
        get() {
            return BookHirstoryHelper.getsInstance().findLeastHistoryBook().cover
        }

    override val laseReadBookTitle: String
        get() {
            return BookHirstoryHelper.getsInstance().findLeastHistoryBook().title
        }

    override val laseReadBookChapterIndex: Int
        get() {
            return BookHirstoryHelper.getsInstance().findLeastHistoryBook().chapterIndex
        }

    override val laseReadBookChapterCount: Int
        get() {
            return BookHirstoryHelper.getsInstance().findLeastHistoryBook().chapterCount
        }

    override val lastOpenAppTime: Long
        get() {
            // The stored string is parsed with TimeFormatter.FORMAT, and "0" is the value passed
            // in when the key has no entry.
            return TimeFormatter.parseMillis(
                AppUtils.getString2(
                    "sp_last_launched_time",
                    "0"
                ), TimeFormatter.FORMAT
            )
        }

    override val firstOpenAppTime: Long
        get() {
            return TimeFormatter.parseMillis(
                AppUtils.getString2(
                    "sp_first_launched_time",
                    "0"
                ), TimeFormatter.FORMAT
            )
        }

    override val isAnonymousLogin: Boolean
        get() {
            return UserPersist.isAnonymousLogin();
        }

    override fun reportPushShow(
        content: String
    ) {
        // The push text is sent as the "action" parameter of a "push_get" event.
        val eventMap: MutableMap<String?, String?> = HashMap()
        eventMap["action"] = content
        try {
            App.instance.getApplicationContext()
            // An exception from Analytics is swallowed, so a failed report never breaks showing
            // the push.
            Analytics.getInstance().logEventWithParams("push_get", eventMap)
        } catch (e: Exception) {
            // Reporting failures are ignored.
        }
    }

    override fun reportPushClick(
        content: String
    ) {
        // This is the same pattern as reportPushShow, but the event name is "push_click".
        val eventMap: MutableMap<String?, String?> = HashMap()
        eventMap["action"] = content
        try {
            App.instance.getApplicationContext()
            Analytics.getInstance().logEventWithParams("push_click", eventMap)
        } catch (e: Exception) {
            // Reporting failures are ignored.
        }
    }


    /**
     * Three fixed pairs of English strings are supplied for sign-in reward pushes.
     */
    override val signInPushContent: List<Pair<String, String>>
        get() = listOf(
            Pair("Your sign-in reward is ready.", "Come to claim your free coins. \uD83D\uDC49"),
            Pair(
                "Your free coins have arrived.",
                "Come to claim them and read wonderful novels! \uD83D\uDC49"
            ),
            Pair("Check-in Reward", "You have a sign-in reward waiting to be claimed! \uD83D\uDC9C"),
        )

    override val baseImageUrl: String
        get() {
            return CachePaths.imageUrl;
        }

    /**
     * Both icon getters return the same drawable, so API 31 and lower levels get the same small
     * icon.
     */
    override val pushSmallIconFor31: Int
        get() {
            return R.drawable.ic_push_small_icon_v12
        }

    override val pushSmallIconBelow31: Int
        get() {
            return R.drawable.ic_push_small_icon_v12
        }


    override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
        // The ad is only logged under the tag "banner_tag".
        AppUtils.logInfo("banner_tag", "onCreativeIdGenerated：$ad")
    }

    /** The inbox list's load-more listener: loads nothing. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Each sp* method passes straight through to the matching AppUtils *2 helper with the key and
     * value unchanged.
     */
    override fun spPutString(key: String, value: String) {
        AppUtils.putString2(key, value)
    }

    override fun spGetString(key: String, defaultValue: String): String {
        return AppUtils.getString2(key, defaultValue)
    }

    override fun spPutInt(key: String, value: Int) {
        AppUtils.putInt2(key, value)
    }

    override fun spGetInt(key: String, defaultValue: Int): Int {
        return AppUtils.getInt2(key, defaultValue)
    }

    override fun spPutLong(key: String, value: Long) {
        AppUtils.putLong2(key, value)
    }

    override fun spGetLong(key: String, defaultValue: Long): Long {
        // Here the helper takes the default value first and the key second, and its result is
        // converted with toLong.
        return AppUtils.getLong2(defaultValue, key).toLong()
    }

    override fun spPutBoolean(key: String, value: Boolean) {
        AppUtils.putBoolean2(key, value)
    }

    override fun spGetBoolean(key: String, defaultValue: Boolean): Boolean {
        return AppUtils.getBoolean2(key, defaultValue)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadBitmap(path: String): Bitmap {
        // get() blocks the calling thread until Glide finishes. Glide rejects this call on the
        // main thread, and interruption or a failed load comes back as the declared exceptions.
        return Glide.with(App.instance).asBitmap().override(360, 570).load(
            path
        ).submit()
            .get() as Bitmap
    }


    /**
     * It is fixed at false, whatever the build type.
     */
    override val isDebug: Boolean
        get() = false

    override fun reportKVEvent(key: String, map: Map<String, String>) {
        // Unlike the two push reporters, an exception thrown here is not caught and reaches the
        // caller.
        Analytics.getInstance().logEventWithParams(key, map)
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, and any caller can assign
         * it.
         */
        @JvmField
        var instance: NovelPushBridge? = null

        /**
         * The value is not stored here; both read and write go to AppUtils.deviceLevel.
         */
        var codecLevel: Int
            get() = AppUtils.deviceLevel
            set(value) {
                AppUtils.deviceLevel = value
            }

        @JvmStatic
        fun initInstance() {
            // Taking the class lock before the null check means two threads racing here still
            // create only one instance.
            synchronized(NovelPushBridge::class.java) {
                if (instance == null) {
                    instance = NovelPushBridge()
                }
            }
        }

        @JvmStatic
        fun getInstance(): NovelPushBridge {
            // Calling initInstance while this lock is held works because JVM monitors are
            // reentrant.
            synchronized(NovelPushBridge::class.java) {
                if (instance == null) {
                    initInstance()
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getDeviceLevel(): Int {
            // -1 marks "not computed yet". The level is fixed on first call: 7 when
            // AppUtils.isOrganic() is true, otherwise 10. It is kept by AppUtils.
            return AppUtils.getDeviceLevel()
        }
    }
}
