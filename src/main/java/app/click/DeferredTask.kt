package app.click

import android.os.Build
import android.view.View
import app.ads.util.WorkListener
import androidx.work.WorkRequest
import app.ads.util.WorkScheduler
import app.ads.util.WorkerDelegate
import app.common.CompatUtils
import app.download.ChapterFetchTask
import app.download.ChapterTask
import app.download.DownloadModel
import app.download.DownloadProgressListener
import app.env.PlayerHolder
import app.measurement.client.ClientHolder
import app.media.MultiTypeHolder
import app.util.AppUtils
import app.workinfo.AppContainerHolder
import app.workinfo.ProbeEntry
import app.workinfo.WorkHub
import chapter.ChapterItem
import collect.FrozenList
import collect.ListSource
import com.teltavik.romance.free.activity.VIPActivity
import com.teltavik.romance.free.audio.base.AppConfig
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.audio.bean.RecordItem
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper
import com.teltavik.romance.free.databinding.HomeTypeItemGridNx3CoverTitleBinding
import emoji.EmojiCallbackAdapter
import emoji.EmojiLoader
import emoji.FontEmojiLoader
import events.PlaybackListener
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger
import net.CallCallback
import net.CallWrapper
import net.ErrorResponse
import playback.PlaybackEvent
import playback.PlaybackHost
import source.SourceEntry
import timeline.TimelineState
import timing.TimeMath

/**
 * One Runnable for several unrelated jobs. kind selects the job and fixes how target, payload and
 * extra are cast. Values of the wrong type throw ClassCastException only when run. Any kind
 * outside 0..10 starts work on the probe's scheduler.
 */
class DeferredTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 9 task: target is the cancel flag, payload the completer, extra the function.
     */
    constructor(
        cancelled: AtomicBoolean,
        completer: androidx.concurrent.futures.k_2,
        function: Function0<*>
    ) : this(cancelled, completer, function, 9)

    private fun completeWork() {
        val scheduler = target as WorkScheduler
        val worker = extra as WorkerDelegate
        // Stays true if get is interrupted or the future failed, so listeners are then told to
        // reschedule.
        var rescheduleNeeded = true
        try {
            rescheduleNeeded = (payload as androidx.concurrent.futures.n_2).b.get() as Boolean
        } catch (ignored: InterruptedException) {

        } catch (ignored: ExecutionException) {

        }

        // Removal, logging and every listener callback all run while scheduler.lock is held.
        synchronized(scheduler.lock) {
            val workSpec = PlayerHolder.idOf(worker.spec)
            val workSpecId = workSpec.id
            val expectedWorker = scheduler.getWorker(workSpecId)
            // Only remove the entry if it still belongs to this worker.
            if (expectedWorker === worker) {
                scheduler.removeWorker(workSpecId)
            }
            Logger.get().debug(
                WorkScheduler.TAG, WorkScheduler::class.java.simpleName
                        + " " + workSpecId + " executed; reschedule = "
                        + rescheduleNeeded
            )
            for (listener in scheduler.listeners as ArrayList<WorkListener>) {
                listener.onResult(workSpec, rescheduleNeeded)
            }
        }
    }

    override fun run() {
        when(kind){
            10 ->{
                completeWork()
            }
            9 ->{
                val completer = payload as androidx.concurrent.futures.k_2
                val function = extra as Function0<*>
                // Once the flag is set, the function is never invoked and the completer is left
                // untouched.
                if (!(target as AtomicBoolean).get()) {
                    try {
                        // A Throwable from function goes to completer.b instead of escaping run.
                        completer.a(function.invoke())
                    } catch (th: Throwable) {
                        completer.b(th)
                    }
                }
            }
            // Same as kind 9.
            8 ->{
                val completer = payload as androidx.concurrent.futures.k_2
                val function = extra as Function0<*>
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.a(function.invoke())
                    } catch (th: Throwable) {
                        completer.b(th)
                    }
                }
            }
            7 ->{
                val mStorage =(target as DownloadModel)
                val list = payload as List<ChapterItem>?
                val downloadTag = extra as String?

                AppUtils.logError("DownloadModel", "ThreadPools " + "downloadAllBook in HandlerUtil")
                // Computed once, so every task added in this run gets the same date string.
                val sDateFormat = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
                // 保存所有需要下载的章节信息
                if (list != null && list.size > 0) {
                    mStorage.pendingTasks.clear()
                    mStorage.finishedTasks.clear()
                    mStorage.failedTasks.clear()
                    mStorage.totalCount = list.size
                    mStorage.finishCount = 0
                    mStorage.successCount = 0
                    val tasks: MutableList<ChapterFetchTask> = ArrayList()
                    for (i in 0 until mStorage.totalCount) {
                        // An IndexOutOfBoundsException skips just that chapter.
                        try {
                            val chapter = list[i]

                            //判断章节是否下载
                            val res = CachedBeanHelper.getsInstance().findCachedAndSuccessByChapterId(chapter.chapterId)
                            // 有缓存并且所有内容都下载完毕
                            if (res != null) {
                                // A cached chapter counts as both finished and successful and gets
                                // no task. For example, 10 chapters with 4 cached give finishCount
                                // 4, successCount 4 and at most 6 queued tasks.
                                mStorage.finishCount++
                                mStorage.successCount++
                                continue
                            }

                            val request = ChapterTask().apply {

                                this.bookId = chapter.bookId
                                this.chapterId = chapter.chapterId
                                this.title = chapter.chapterName
                                this.position = i
                            }
                            val fetchTask = ChapterFetchTask().apply {
                                this.task = request
                                this.listenerRef = WeakReference(
                                    mStorage.resultHandler
                                )
                            }
                            // A task already in pendingTasks is neither added nor queued again,
                            // and it is not counted.
                            val ff: Boolean = mStorage.pendingTasks.contains(fetchTask)
                            //判断任务列表是否有重复
                            if (!ff) {
                                mStorage.addTask(request, fetchTask, sDateFormat)
                                tasks.add(fetchTask)
                            }
                        } catch (ex: IndexOutOfBoundsException) {
                        }
                    }

                    //判断下载全部
                    if (mStorage.totalCount == mStorage.finishCount) {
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

                        // Otherwise listeners get successCount/totalCount before any task reaches
                        // the executor.
                        for (listener in mStorage.listeners as HashSet<DownloadProgressListener>) {
                            listener.onProgress(
                                mStorage.successCount,
                                mStorage.totalCount, downloadTag
                            )
                            AppUtils.logInfo("DownloadModel", "list  mAllCount = 0")

                        }
                        for (fetchTask in tasks) {
                            mStorage.executor.execute(fetchTask)
                        }
                        AppUtils.logError("DownloadModel", "ThreadPools.execute end")
                    }
                } else {
                    mStorage.state = 1
                }
            }
            6 ->{
                val call = (target as ProbeEntry).call as CallWrapper
                (payload as CallCallback).onFailure(call, extra as Throwable?)
            }
            // A canceled delegate is reported as a failure with IOException("Canceled"), even when
            // a response is present.
            5 ->{
                val call = (target as ProbeEntry).call as CallWrapper
                val canceled = call.delegate.isCanceled
                if (canceled) {
                    (payload as CallCallback).onFailure(call, IOException("Canceled"))
                } else {
                    (payload as CallCallback).onResponse(call, extra as ErrorResponse?)
                }
            }
            // The page is refreshed before the optional callback. A null extra skips the callback.
            4 ->{
                (target as VIPActivity).refreshPageContent(payload as List<Nothing>)
                (extra as Function0<*>?)?.invoke()
            }
            3 ->{
                val hub = target as WorkHub
                val toSelfString = TimeMath.label
                (hub.secondary as PlaybackListener).onEvent(
                    payload as androidx.media3.common.b_2?,
                    extra as PlaybackEvent?
                )
            }
            // On success the executor is left running for the loader. Any failure, including a
            // missing font config, reaches callback.onFailed and then shuts the executor down.
            2 ->{
                val holder = target as ClientHolder
                val callback = payload as AppContainerHolder
                val executor = extra as ThreadPoolExecutor

                try {
                    val res = CompatUtils.createEmojiFontConfig(holder.client)
                    if (res == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }

                    val fontLoader = res.loader as FontEmojiLoader
                    // The executor is set under the loader's lock before load starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }

                    (res.loader as EmojiLoader)
                        .load(
                            EmojiCallbackAdapter(
                                callback,
                                executor
                            )
                        )
                } catch (error: Throwable) {
                    callback.onFailed(error)
                    executor.shutdown()

                }
            }
            1 ->{
                val host = target as PlaybackHost
                val items = (payload as ListSource).snapshot()
                val analytics = host.analytics
                val player = analytics.player
                val tracker = analytics.queueTracker
                // The snapshot is stored as a copy. With an empty snapshot the earlier e and f are
                // kept.
                tracker.b = FrozenList.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.e = items[0] as SourceEntry?
                    tracker.f = extra as SourceEntry
                }
                // Computed only while d is null, so later runs keep the first value.
                if (tracker.d == null) {
                    tracker.d = androidx.appcompat.widget.c0_2.h(
                        player,
                        tracker.b as FrozenList?,
                        tracker.e as SourceEntry?,
                        tracker.a as TimelineState?
                    )
                }
                tracker.s(player.currentState())
            }
            // Runs after RankGridAdapter posts it. At most the first two tags are used. Each
            // pair's second is that tag view's width.
            0 ->{
                val record = (target as RecordItem)
                // With no tags the layout is hidden.
                if(record.tagList.orEmpty().isEmpty()){
                    ((payload as BindingViewHolder).binding as HomeTypeItemGridNx3CoverTitleBinding).let {
                        it.tagLayout.visibility = View.GONE
                    }
                }else{
                    val allUpdateTvTag = record.tagList.orEmpty().filterIndexed { index, _ ->
                        index < 2
                    }.map {
                        val tag = it
                        AppConfig.createTagView((extra as RankGridAdapter).context, tag.name)
                    }
                    ((payload as BindingViewHolder).binding as HomeTypeItemGridNx3CoverTitleBinding).let {
                        if (Build.VERSION.SDK_INT >= 29) com.google.android.gms.internal.ads.b_2.t(it.tagLayout)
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
                        if (Build.VERSION.SDK_INT >= 29) com.google.android.gms.internal.ads.b_2.C(it.tagLayout)
                    }
                }
            }
            else ->{
                ((target as ProbeEntry).scheduler as WorkScheduler).startWork(
                    payload as WorkRequest?,
                    extra as MultiTypeHolder?
                )
            }
        }

    }
}
