/*
 * Declares what the push package needs from the host app: screen navigation, image loading, event
 * reporting, key-value storage, and read-only user, app and last-read data. PushConfig keeps one
 * implementation in mPushBridge and needs it set before init. NovelIntercept and PushConfig call
 * it for navigation, reporting, the splash activity class and debug or VIP state.
 */
package com.business.group.four.push

import android.app.Activity
import android.graphics.Bitmap

import callbacks.BookOpenCallback

import java.util.concurrent.ExecutionException

interface IPushBridge {

    fun topActivityIsMainActivity():Boolean

    /**
     * The blocking loadBitmap may throw InterruptedException or ExecutionException, so callers
     * must handle both; the callback overload declares neither.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(url: String): Bitmap

    fun loadBitmap(url: String, callback: (Bitmap) -> Unit)

    fun reportKVEvent(event: String, param: Map<String, String>)


    fun toVipActivity()

    fun toReadActivityFromContinueRead()

    fun openReaderFromNewBookPush(bookId: String, callback: BookOpenCallback)

    fun toBookDetailActivity(bookId: String, bookName: String)

    fun spPutString(key: String, value: String)

    /**
     * Each getter's defValue defaults to an empty string, false or 0, so callers may leave it out.
     */
    fun spGetString(key: String, defValue: String = ""): String

    fun spPutBoolean(key: String, value: Boolean)

    fun spGetBoolean(key: String, defValue: Boolean = false): Boolean

    fun spPutInt(key: String, value: Int)

    fun spGetInt(key: String, defValue: Int = 0): Int

    fun spPutLong(key: String, value: Long)

    fun spGetLong(key: String, defValue: Long = 0): Long

    val isDebug: Boolean

    val isVip: Boolean

    val lastOpenAppTime: Long

    val laseReadBookTitle: String

    val laseReadBookCover: String

    val laseReadBookChapterIndex: Int

    val laseReadBookChapterCount: Int

    val userName: String

    val isAnonymousLogin: Boolean

    val appLogoResId: Int

    val appName: String

    val lastReadBookTime: Long

    val baseImageUrl: String

    val splashActivityClass: Class<out Activity>

    val signInPushContent: List<Pair<String, String>>

    val pushSmallIconFor31: Int

    val pushSmallIconBelow31: Int

    val firstOpenAppTime: Long

    fun doSignIn(sign:String)

    fun reportPushShow(pushId:String)

    fun reportPushClick(pushId:String)
}
