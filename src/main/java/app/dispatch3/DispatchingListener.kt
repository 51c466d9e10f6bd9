package app.dispatch3

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import app.analytics.Analytics

import chapter.ChapterItem

import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.HistoryActivity
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.data.bean.LibBookBean
import com.teltavik.romance.free.data.entitys.BookChapterProgressEntity
import com.teltavik.romance.free.data.entitys.BookDetailEntity
import com.teltavik.romance.free.data.entitys.BookEntity
import com.teltavik.romance.free.data.entitys.ChaptersEntity

import java.util.ArrayList
import java.util.HashMap

import com.tornerel.ads.core.api.utils.LogUtil

import app.rx.RxUtils

/**
 * Shared callback object; [kind] selects which behaviour each callback method runs for [target].
 *
 * Left out of this merged class, because only a library selects them and they reach that library's
 * private internals (GUIDE §3): OkHttp's EventListener.Factory (create), the coroutines-guava
 * Deferred future resolver (attachCompleter), media3's download progress, caption reader, sample
 * position, codec filter and analytics-listener events (onProgress, dispatchData, toSamplePosition,
 * matchesFilter, invoke and the EventTime constructors), datatransport's log-store cleanup and CCT
 * upload (execute, sendRequest), and the Play services OnSuccessListener (onSuccess).
 */
class DispatchingListener(val target: Any?, val kind: Int) :
        OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 8 forwards to the wrapped listener, kind 16 handles history rows, and any other
        // kind is treated as a search result.
        when (kind) {
            8
            -> {
                (target as OnItemClickListener?)?.onItemClick(adapter, view, position)
            }
            16
            -> {
                val activity = target as HistoryActivity
                // A position with no item does nothing.
                val libBookBean = activity.adapter.getItemOrNull(position) as LibBookBean?
                libBookBean?.apply {
                    Analytics.getInstance().logMainBookClick("HistoryList", "", bookId, title)
                    ReaderActivity.gotoActivity(activity, bookId, title, author, cover, "History")
                }
            }
            else -> {
                val activity = target as SearchActivity
                val bookEntity = activity.resultList[position] as BookEntity
                // Results without an id ignore the click.
                if (!TextUtils.isEmpty(bookEntity.id)) {
                    // Both branches open the same detail screen and differ only in the logged
                    // event name.
                    if (bookEntity.searchRecommend) {
                        HashMap<String, Any?>().apply {
                            this["bookName"] = bookEntity.name
                            RxUtils.putAndLog(this, "BookID", bookEntity.id, "Search_Rec_Click", this)
                        }

                        BookDetailActivity.gotoActivity(activity, bookEntity.id, bookEntity.name, "search")
                    } else {
                        HashMap<String, Any?>().apply {
                            this["bookName"] = bookEntity.name
                            RxUtils.putAndLog(this, "BookID", bookEntity.id, "Search_Book_Click", this)
                        }
                        BookDetailActivity.gotoActivity(activity, bookEntity.id, bookEntity.name, "search")
                    }
                }
            }
        }
    }

    /**
     * Maps the book detail page's chapter progress to its chapter list (no caller selects it now).
     */
    fun apply(t: Any?): Any? {
        var mapping: Any? = null
        val entity = t as BookChapterProgressEntity?
        val bookDetailActivity = target as BookDetailActivity
        try {
            LogUtil.info("rxjavainfo", "map:" + Thread.currentThread().name)
            if (entity != null) {
                val bookChapterProgressEntity = entity.data as BookChapterProgressEntity
                val chapterItemList = ArrayList<ChapterItem>()
                for (i in 0 until bookChapterProgressEntity.chapters.size) {
                    // Stops as soon as the screen is finished, discarding the partial list and
                    // returning null.
                    if (bookDetailActivity.isUIFinish) {
                        return null
                    }
                    val chaptersEntity = bookChapterProgressEntity.chapters[i] as ChaptersEntity
                    val bookDetail: BookDetailEntity? = bookDetailActivity.bookDetail
                    // A missing book detail produces the literal text "null" as the book name.
                    val bookName = if (bookDetail != null) bookDetail.name else "null"
                    val chapterItem = ChapterItem(bookDetailActivity.bookId, bookName, chaptersEntity.id, chaptersEntity.name)
                    chapterItem.unlock = chaptersEntity.unlock
                    chapterItemList.add(chapterItem)
                }
                mapping = chapterItemList
            }
        } catch (e: Exception) {
        }
        // mapping is only set after the whole loop finishes, so a null input or any caught
        // exception yields null.
        return mapping
    }
}
