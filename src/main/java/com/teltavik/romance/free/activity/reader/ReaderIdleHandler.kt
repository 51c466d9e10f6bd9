/*
 * Runs deferred reader work when the main message queue goes idle. For type 0 it starts the book
 * info, author books, chapter likes and own-comment requests for a ReaderActivity, then loads the
 * display ad. Any other type prefetches the chapter after a ChapterPager's current one: memory
 * LruCache first, then the disk cache under a lock, then the network through
 * ReaderRequestObserver. Every path returns false, so each registration runs at most once.
 */
package com.teltavik.romance.free.activity.reader

import android.os.MessageQueue
import android.text.TextUtils
import android.util.LruCache

import com.teltavik.romance.free.net.api.BookService

import java.io.IOException

import app.ads2.HttpClientManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import chapter.ChapterItem
import app.util.AppConstants
import app.util.AppUtils
import util.CacheKeyUtils
import com.bumptech.glide.disklrucache.DiskLruCache
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * type 0 expects a ReaderActivity as target and any other type a ChapterPager; a mismatched pair
 * throws ClassCastException.
 */
class ReaderIdleHandler(val target: Any, val type: Int):MessageQueue.IdleHandler {
    /**
     * Returning false removes this handler from the MessageQueue after this call.
     */
    override fun queueIdle(): Boolean {
        return when(type){
            0-> loadBookInfo()
            else-> loadNextChapterContent()
        }
    }

    /**
     * Skips the requests when the activity is finishing or has no book id. Each request runs on
     * the io scheduler and delivers on the main thread. The last argument of BookInfoCallback, 0
     * or 1, separates the book-info response from the likes response.
     */
    private fun loadBookInfo(): Boolean {
        val activity = target as ReaderActivity

        val extraBookId = ReaderActivity.EXTRA_BOOK_ID;
        AppUtils.log("ReadCommend", "addIdleHandler");
        if (activity.isFinishing
            || TextUtils.isEmpty(activity.mBookId)
        ) {
            return false;
        }
        activity.apply {
            ((HttpClientManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                    .bookInfo(mBookId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        BookInfoCallback(activity, activity, 0) as Observer<Any>
                    )
            ((HttpClientManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                    .getAuthorBook(mBookAuthor)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        AuthorBookCallback(activity, activity) as Observer<Any>
                    )
            ((HttpClientManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                .getBookChapterLikes(mBookId,AppConstants.userId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        BookInfoCallback(activity, activity, 1) as Observer<Any>
                    )
            val bookId = mBookId
            // A response code of 0 passes the data to handleComment, and any other code passes
            // null; request errors are ignored.
            val commentCallback = MyCommentHandler(activity)
            // The user's own comment on the book: comment type 2, first page, one item.
            ((HttpClientManager.getInstance().retrofit.create(BookService::class.java)) as BookService)
                .getCommentList(2, bookId, 1, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ commentCallback.handleComment(if (it.code == 0) it.data else null) }, { })
            // Called on the activity right after the requests start, without waiting for their
            // results.
            loadDisplayAd()
        }

        return false
    }

    /**
     * Does nothing at the last chapter or when the next chapter's text is already in memory.
     */
    private fun loadNextChapterContent(): Boolean {
        val pageLoader = target as ChapterPager
        if(pageLoader.isLastChapter){
            return false
        }
        val mRequestChapter = pageLoader.chapters[pageLoader.chapterIndex + 1] as ChapterItem
        // 如果内容为空去请求数据
        // 判断是否存在于缓存，如果有那么直接读取，如果没有那么请求数据
        val key: String = CacheKeyUtils.buildKey(mRequestChapter.chapterId)
        val mChapterCache = ChapterCacheManager.getInstance()
        val memoryCache = mChapterCache.memoryCache as LruCache<String, String>
        val value = memoryCache.get(key)
        // A value equal to its own key marks a chapter whose disk entry was empty (stored below).
        // Like a missing value, it falls through to the disk check and then the network.
        if (TextUtils.isEmpty(value) || key == value) {
            var needReload = true
            // The shared disk cache is opened and closed under the lock its writers take.
            synchronized(mChapterCache) {
                try {
                    // A null disk cache leaves needReload true, so the chapter is fetched.
                    val diskCache: DiskLruCache? = mChapterCache.openDiskCache()
                    if (diskCache != null) {
                        val snapshot = diskCache.get(key)
                        if (snapshot != null) {
                            val content = snapshot.getString(0)
                            if (TextUtils.isEmpty(content)) {
                                memoryCache.put(key, key)
                            } else {
                                memoryCache.put(key, content)
                                // Non-empty disk text is copied into memory and no request is
                                // made.
                                needReload = false
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Runs after a hit, a miss or an IOException alike.
                    mChapterCache.closeDiskCache()
                }
            }
            if (!needReload) {
                return false
            }
            // Disposes the pager's earlier request subscription before a new fetch starts.
            pageLoader.mFinishRequestListener?.let {
                it.dispose()
            }
            val manager = HttpClientManager.getInstance()
            // The response is handled by ReaderRequestObserver, which gets the pager and the
            // requested chapter.
            manager.loadBookContent(
                mRequestChapter.bookId,
                mRequestChapter.chapterId,
                ReaderRequestObserver(pageLoader, mRequestChapter, 1)
            )
        }

        return false
    }
}
