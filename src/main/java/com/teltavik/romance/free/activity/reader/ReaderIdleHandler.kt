package com.teltavik.romance.free.activity.reader

import android.os.MessageQueue
import android.text.TextUtils
import android.util.LruCache

import com.teltavik.romance.free.net.api.BookService

import java.io.IOException

import http.HttpManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import model.ChapterBean
import observer.ResultObserver
import remote.RemoteApi
import app.util.AppUtils
import utils.IdUtils
import utils.KeyUtils
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * type 0 expects a ReaderActivity as target and any other type a PageLoader; a mismatched pair
 * throws ClassCastException.
 */
class ReaderIdleHandler(val target: Any, val type: Int):MessageQueue.IdleHandler {
    /**
     * Returning false removes the handler after one idle pass, so each instance runs once.
     */
    override fun queueIdle(): Boolean {
        return when(type){
            0-> loadBookInfo()
            else-> loadNextChapterContent()
        }
    }

    private fun loadBookInfo(): Boolean {
        val activity = target as ReaderActivity

        val extraBookId = ReaderActivity.EXTRA_BOOK_ID;
        AppUtils.log("ReadCommend", "addIdleHandler");
        // No request is made while the activity is finishing or has no book id.
        if (activity.isFinishing
            || TextUtils.isEmpty(activity.mBookId)
        ) {
            return false;
        }
        // These requests run in parallel on the worker scheduler, and each result is delivered to
        // its observer on the main thread.
        activity.apply {
            ((HttpManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                    .bookInfo(mBookId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        ReaderDataObserver(activity, activity, 0)
                    )
            ((HttpManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                    .getAuthorBook(mBookAuthor)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        AuthorBookObserver(activity, activity)
                    )
            ((HttpManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                .getBookChapterLikes(mBookId,IdUtils.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        ReaderDataObserver(activity, activity, 1)
                    )
            val commentLoader = androidx.core.view.f_2(this)
            val bookId = mBookId
            val commentCallback = CommentLoadCallback(activity)
            commentLoader.d = 2
            commentLoader.e = bookId
            commentLoader.c = 1
            // Creates the shared RemoteApi on first use. The re-check inside the lock stops a
            // thread that waited on it from creating a second one.
            if (RemoteApi.instance == null) {
                synchronized(RemoteApi::class.java) {
                    if (RemoteApi.instance == null) {
                        RemoteApi.instance = RemoteApi()
                    }
                }
            }
            val remoteApi = RemoteApi.instance!!
            ((remoteApi.retrofit.create(BookService::class.java)) as BookService)
                .getCommentList(2, bookId, commentLoader.c, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        ResultObserver(commentLoader, activity, commentCallback, 2)
                    )
            // Called right after subscribing, without waiting for any response.
            onIdleLoad()
        }

        return false
    }

    private fun loadNextChapterContent(): Boolean {
        val pageLoader = target as PageLoader
        if(pageLoader.isLastChapter()){
            return false
        }
        // Prefetches the chapter after the current one.
        val mRequestChapter = pageLoader.chapterList[pageLoader.chapterPos + 1] as ChapterBean
        // 如果内容为空去请求数据
        // 判断是否存在于缓存，如果有那么直接读取，如果没有那么请求数据
        val key: String = KeyUtils.toKey(mRequestChapter.chapterId)
        val mChapterCache = ChapterCache.getInstance()
        val memoryCache = mChapterCache.memoryCache as LruCache<String, String>
        val value = memoryCache.get(key)
        // A value equal to its own key marks content that was found empty on disk. Such a marker,
        // like a miss, leads to another disk check and possibly a network load.
        if (TextUtils.isEmpty(value) || key == value) {
            var needReload = true
            try {
                val diskCache = mChapterCache.getDiskCache()
                if (diskCache != null) {
                    val snapshot = diskCache.get(key)
                    if (snapshot != null) {
                        val content = snapshot.getString()
                        if (TextUtils.isEmpty(content)) {
                            memoryCache.put(key, key)
                        } else {
                            memoryCache.put(key, content)
                            needReload = false
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs whether or not the disk read succeeded.
                mChapterCache.close()
            }
            // needReload stays true on IOException, on a missing cache or snapshot, and on empty
            // content.
            if (!needReload) {
                return false
            }
            // Any earlier load is disposed before this one starts.
            pageLoader.loadDisposable?.let {
                it.dispose()
            }
            if (RemoteApi.instance == null) {
                synchronized(RemoteApi::class.java) {
                    if (RemoteApi.instance == null) {
                        RemoteApi.instance = RemoteApi()
                    }
                }
            }
            val remoteApi = RemoteApi.instance!!
            remoteApi.loadChapter(
                mRequestChapter.bookId,
                mRequestChapter.chapterId,
                ChapterLoadCallback(pageLoader, mRequestChapter, 1)
            )
        }

        return false
    }
}
