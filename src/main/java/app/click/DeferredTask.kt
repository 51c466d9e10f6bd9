/*
 * Runs one of two deferred jobs picked by kind, reading all its inputs from the three untyped
 * constructor values. Kind 7 rebuilds a DownloadModel's chapter download batch: it counts cached
 * chapters as done and hands the rest to the model's executor. Kind 0 fills a ranking row's tag
 * strip with as many of its first two tags as fit. The model's counters, task lists and listeners
 * are shared state, and kind 7 resets them at the start of each batch.
 */
package app.click

import android.os.Build
import android.view.View
import app.download.ChapterFetchTask
import app.download.ChapterTask
import app.download.DownloadModel
import app.download.DownloadProgressListener
import app.util.AppUtils
import chapter.ChapterItem
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.audio.base.createTagView
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper
import com.teltavik.romance.free.databinding.HomeTypeItemGridNx3CoverTitleBinding
import java.lang.ref.WeakReference

/**
 * One Runnable for the app's deferred jobs. kind selects the job and fixes how target, payload and
 * extra are cast. Values of the wrong type throw ClassCastException only when run.
 *
 * Kind 0 fits a ranking row's tags (RankGridAdapter), kind 7 queues a book's chapter downloads
 * (DownloadModel). The other kinds R8 merged into this class were library internals (WorkManager's
 * worker completion and scheduling, androidx.concurrent futures, EmojiCompat font loading, media3
 * queue tracking, an OkHttp call callback) or code the app now runs directly (VIPActivity calls
 * refreshPageContent itself); no code of the app selects them, so they are left out.
 */
class DeferredTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any kind other than 7 or 0 falls through the when and does nothing.
        when(kind){
            7 ->{
                val mStorage =(target as DownloadModel)
                val list = payload as List<ChapterItem>?
                val downloadTag = extra as String?

                AppUtils.logError("DownloadModel", "ThreadPools " + "downloadAllBook in HandlerUtil")
                // The day string is computed once per batch and passed to every saveChapterRecord
                // call, so all chapters queued in one run share the same date.
                val sDateFormat = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
                // 保存所有需要下载的章节信息
                if (list != null && list.size > 0) {
                    // Clearing the lists and zeroing the counters first means progress reported
                    // below covers only this list; e.g. a 5-chapter list always reports against
                    // totalCount 5, whatever an earlier batch left behind.
                    mStorage.pendingTasks.clear()
                    mStorage.finishedTasks.clear()
                    mStorage.failedTasks.clear()
                    mStorage.totalCount = list.size
                    mStorage.finishCount = 0
                    mStorage.successCount = 0
                    val tasks: MutableList<ChapterFetchTask> = ArrayList()
                    for (i in 0 until mStorage.totalCount) {
                        try {
                            val chapter = list[i]

                            //判断章节是否下载
                            val res = CachedBeanHelper.getsInstance().findCachedAndSuccessByChapterId(chapter.chapterId)
                            // 有缓存并且所有内容都下载完毕
                            if (res != null) {
                                // A chapter already cached as successful counts as both finished
                                // and successful and gets no fetch task; e.g. 5 chapters with 2
                                // cached leave finishCount and successCount at 2 and at most 3
                                // tasks.
                                mStorage.finishCount++
                                mStorage.successCount++
                                continue
                            }

                            // position keeps the chapter's index in the given list, not its index
                            // among the queued tasks.
                            val request = ChapterTask().apply {

                                this.bookId = chapter.bookId
                                this.chapterId = chapter.chapterId
                                this.title = chapter.chapterName
                                this.position = i
                            }
                            val fetchTask = ChapterFetchTask().apply {
                                this.task = request
                                // Each fetch task holds the model's result handler only through a
                                // WeakReference, so a queued task keeps no strong reference to it.
                                this.listenerRef = WeakReference(
                                    mStorage.resultHandler
                                )
                            }
                            // A task equal to one already in pendingTasks is neither recorded nor
                            // queued; what counts as equal is decided by ChapterFetchTask's own
                            // equals.
                            val ff: Boolean = (mStorage.pendingTasks as List<*>).contains(fetchTask)
                            //判断任务列表是否有重复
                            if (!ff) {
                                // The record is saved here, but the task reaches the executor only
                                // after the whole loop and the first progress report.
                                mStorage.saveChapterRecord(request, fetchTask, sDateFormat)
                                tasks.add(fetchTask)
                            }
                        } catch (ex: IndexOutOfBoundsException) {
                        }
                    }

                    //判断下载全部
                    if (mStorage.totalCount == mStorage.finishCount) {
                        // When every chapter was already cached, e.g. 5 of 5, the batch gets state
                        // 1 at once and listeners receive finishCount over totalCount, 5/5, with
                        // no task executed.
                        mStorage.state = 1

                        for (listener in mStorage.listeners as HashSet<DownloadProgressListener>) {
                            listener.onProgress(
                                mStorage.finishCount,
                                mStorage.totalCount, downloadTag
                            )
                            AppUtils.logInfo("DownloadModel", "list  mAllCount = 0")
                        }

                    } else {
                        AppUtils.logError(
                            "DownloadModel",
                            "ThreadPools.execute start mAllCount :" + tasks.size
                        )

                        // Here listeners start from successCount, e.g. 2/5, before any queued task
                        // has been submitted.
                        for (listener in mStorage.listeners as HashSet<DownloadProgressListener>) {
                            listener.onProgress(
                                mStorage.successCount,
                                mStorage.totalCount, downloadTag
                            )
                            AppUtils.logInfo("DownloadModel", "list  mAllCount = 0")

                        }
                        // Submitting only after the listener loop means the starting progress
                        // reaches listeners before any fetch task can run.
                        for (fetchTask in tasks) {
                            mStorage.executor.execute(fetchTask)
                        }
                        AppUtils.logError("DownloadModel", "ThreadPools.execute end")
                    }
                } else {
                    // A null or empty list sets state 1 without touching the counters or calling
                    // any listener.
                    mStorage.state = 1
                }
            }
            0 ->{
                // Kind 0: target is the row's RecordItem, payload is its holder, and extra is the
                // RankGridAdapter whose context builds the tag views.
                val record = (target as RecordItem)
                // A null tag list counts as empty and hides the whole tag strip.
                if(record.tagList.orEmpty().isEmpty()){
                    ((payload as BindingViewHolder).binding as HomeTypeItemGridNx3CoverTitleBinding).let {
                        it.tagLayout.visibility = View.GONE
                    }
                }else{
                    // Only the first two tags become views; each pair from createTagView carries
                    // the view first and its width second.
                    val allUpdateTvTag = record.tagList.orEmpty().filterIndexed { index, _ ->
                        index < 2
                    }.map {
                        val tag = it
                        createTagView((extra as RankGridAdapter).context, tag!!.name)
                    }
                    ((payload as BindingViewHolder).binding as HomeTypeItemGridNx3CoverTitleBinding).let {
                        // On API 29 and up, layout is suppressed while views are removed and
                        // re-added, so the strip is not laid out after each change; unsuppressing
                        // at the end lets one pending layout run.
                        if (Build.VERSION.SDK_INT >= 29) it.tagLayout.suppressLayout(true)
                        it.tagLayout.removeAllViews()
                        // 按剩余宽度依次添加标签, 放不下即停止
                        var remainingWidth = it.tagLayout.measuredWidth.toFloat()
                        for (pair in allUpdateTvTag) {
                            if ((pair.second as Number).toFloat() > remainingWidth) {
                                break
                            }
                            it.tagLayout.addView(pair.first as View)
                            remainingWidth -= (pair.second as Number).toFloat()
                        }
                        if (Build.VERSION.SDK_INT >= 29) it.tagLayout.suppressLayout(false)
                    }
                }
            }
        }

    }
}
