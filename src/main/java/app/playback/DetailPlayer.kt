/*
 * Drives one ExoPlayer through a list of chapters. The next, previous and by-index methods turn a
 * ChapterRecord from chapters into a ChapterInfo and pass it to the companion playChapter, which
 * launches setMediaItemJob on the main dispatcher. While playing, a main-thread handler tick feeds
 * progressFlow once per second, and savePlayProgress resets that flow before writing history.
 * Playback is allowed when the chapter's lockStatus is 1 or the VIP flag is true; otherwise the
 * player pauses and an emitter coroutine runs. The instance must be built on a thread with a
 * Looper, and ensurePlayer must run before any call that needs the player.
 */
package app.playback

import android.media.AudioManager
import android.os.Looper
import android.os.Handler
import app.net.ServiceProvider
import app.env.PlayerHolder
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.net.HttpResponse
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import app.common.ViewFinder
import app.common.toChapterInfo
import login.SubscriptionState
import app.util.ToastUtils
import config.ApiConfig
import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.ExoPlayer
import app.floating.AudioFocusManager
import app.floating.FocusChangeListener
import java.util.ArrayList

class DetailPlayer {
    companion object {
        /**
         * Default MutableSharedFlow has no replay or buffer, so emit waits for current collectors
         * and a value sent with no collector is lost.
         */
        @JvmField
        val progressFlow = MutableSharedFlow<ProgressSnapshot>()
        @JvmField
        val tickFlow = MutableSharedFlow<Any>(0)
        @JvmField
        val stateFlow = MutableSharedFlow<Any>(0)
        @JvmField
        val resumeFlow = MutableSharedFlow<Any>(0)

        val lock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Object() }

        // Bit 2 of flags means "start from the beginning" and overrides the given position.
        @JvmStatic
        fun playChapter(detailPlayer: DetailPlayer, chapter: ChapterInfo, position: Long, flags: Int) {
            // Example: flags 4 gives 4 and 2 = 0, so the position is kept, while flags 6 forces 0.
            val resolvedPosition = if (!((flags and 2) == 0)) 0L else position
            detailPlayer.scope.launch(Dispatchers.Main) { setMediaItemJob(detailPlayer, chapter, false, resolvedPosition) }
        }

        @JvmStatic
        fun syncPlayback(detailPlayer: DetailPlayer) {
            val handler = detailPlayer.mainHandler
            // State 3 is Player.STATE_READY, so the tick starts only when the player is ready and
            // actually playing.
            if (detailPlayer.player?.getPlaybackState() == 3) {
                if (detailPlayer.player?.isPlaying() == true) {
                    // Pending ticks are cleared first so only one once-per-second chain runs.
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(1)
                    return
                }
            }
            // Any other state stops the tick loop by dropping all queued messages.
            handler.removeCallbacksAndMessages(null)
        }
    }

    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val canPlay = true
    @JvmField
    val pendingChapters = ArrayList<Any>()
    @JvmField
    val backgroundEvents = Mutex()
    @JvmField
    val mainHandler: Handler = Handler(Looper.myLooper()!!) { msg ->
        // Message 1 is the progress tick: it publishes position, buffered position and duration,
        // then re-arms itself while the player is still playing. syncPlayback starts and clears it.
        if (msg.what == 1) {
            val exoPlayer = player
            if (exoPlayer != null) {
                val duration = exoPlayer.duration
                // Nothing is published until the duration is known (C.TIME_UNSET is negative).
                if (duration > 0L) {
                    // Position, buffered position and duration are read now, at tick time, and
                    // passed into the coroutine.
                    scope.launch(block = EmitProgressSnapshot(exoPlayer.currentPosition, exoPlayer.bufferedPosition, duration))
                }
                if (exoPlayer.isPlaying) {
                    // Re-arms only while playing, so a pause ends the loop after one more
                    // snapshot.
                    mainHandler.sendEmptyMessageDelayed(1, 1000L)
                }
            }
        }
        true
    }
    @JvmField
    val mainEvents = Mutex()
    @JvmField
    var player: ExoPlayer? = null
    @JvmField
    var currentChapter: ChapterInfo? = null

    @JvmField
    var chapters: List<ChapterRecord> = ArrayList()
    @JvmField
    var chapterIndex = 0
    @JvmField
    var retryLimit = 3
    @JvmField
    var playingDetail: DetailItemForPlay? = null
    @JvmField
    var pendingSeekMs = -1L
    @JvmField
    var pendingDurationMs = -1L

    @JvmField
    var app: App? = null

    /**
     * Builds the shared ExoPlayer once, on the main thread, and listens to it as kind 0.
     */
    fun ensurePlayer(app: App) {
        this.app = app
        if (player == null) {
            // Later calls reuse the existing player, but app is replaced on every call.
            val exoPlayer = ExoPlayer.Builder(app).build()
            exoPlayer.addListener(PlayerListener(this, 0))
            player = exoPlayer
        }
    }

    /**
     * Plays the chapter from the given position (flag 4 keeps it).
     */
    fun playChapter(chapter: ChapterInfo, position: Long = 0L) {
        playChapter(this, chapter, position, 4)
    }

    fun copyCurrentChapter(): ChapterInfo? {
        val chapter = currentChapter
        if (chapter == null) return null
        // Returns a separate instance, so changing the copy's mutable playUrl leaves
        // currentChapter untouched.
        return ChapterInfo(chapter.chapterId, chapter.chapterName, chapter.chapters, chapter.lockStatus, chapter.sequenceNo, chapter.chapterDesc, chapter.playUrl)
    }

    suspend fun fetchAudioUrl(playId: String): String {
        // A missing playingDetail sends an empty book id.
        val response: HttpResponse<ChapterRecord> = ServiceProvider.getService().fetchChapterDetail(playingDetail?.id ?: "", playId)
        // The body is used only when the response code is 0.
        val record = response.data?.takeIf { response.code == 0 }
        val url = record?.audioUrl
        // An empty string means no audio; otherwise the relative path is appended to the base from
        // ApiConfig.
        return if (url.isNullOrEmpty()) "" else ApiConfig.url("https://www.media-host.example/") + url
    }

    fun playNextChapter(autoPlay: Boolean) {
        var index = chapterIndex + 1
        // Example: with chapterIndex 4 and five chapters, index 5 is rejected, a toast is shown
        // and chapterIndex stays 4.
        if (index < 0 || index >= chapters.size) {
            ToastUtils.showToast(0, "You’ve reached the last chapter")
            return
        }

        // The index moves before conversion, so if toChapterInfo yields null it stays advanced
        // with nothing played.
        chapterIndex = index
        val chapterRecord = chapters.getOrNull(index)

        val chapterInfo = chapterRecord?.toChapterInfo() ?: return
        val isLocked = chapterInfo.lockStatus

        // The emitter runs only on a manual step to a chapter without lockStatus 1 when the user
        // is not VIP; playChapter still follows below.
        if (isLocked != 1 && !(SubscriptionState.vipState.value as Boolean) && !autoPlay) {
            scope.launch { initialStateEmitter() }
        }
        if (autoPlay) {
            val detail = PlayerHolder.getDetailPlayer().playingDetail
            val bundle = mapOf(
                Pair("audio_id", detail?.id),
                Pair("book_name", PlayerHolder.getDetailPlayer().playingDetail?.contentName),
                Pair("chapter_index", chapterInfo.sequenceNo.toString()),
                Pair("is_vip", isLocked.toString())
            )
            Analytics.getInstance().logEventWithParams("auto_play_next", bundle)
        }
        // Flag 4 keeps the given position, which is 0 here, so the chapter starts from the
        // beginning.
        playChapter(this, chapterInfo, 0L, 4)
    }

    fun pausePlayback() {
        if (player?.isPlaying() == true) {
            player?.pause()
        }
    }

    fun startPlayback() {
        // The VIP value is cast to Boolean and throws if it holds anything else.
        if ((currentChapter?.lockStatus == 1) || (SubscriptionState.vipState.value as Boolean)) {
            if (!canPlay) {
                ViewFinder.log("DetailMedia3ExoPlay", "mCanPlay is false")
                player?.pause()
                return
            }
            if (player?.isPlaying() == true) {
                ViewFinder.log("DetailMedia3ExoPlay", "mPlayer state is isPlaying")
                return
            }
            // A player that is not yet ready is left alone, so the caller must retry once it
            // reaches STATE_READY.
            if (player?.getPlaybackState() != 3) {
                ViewFinder.log("DetailMedia3ExoPlay", "mPlayer playbackState is not  READY")
                return
            }
            val audioFocus = AudioFocusManager.focusPair
            val listener = audioFocus.second as FocusChangeListener
            (audioFocus.first as AudioManager).requestAudioFocus(listener, 3, 1)
            player?.setPlayWhenReady(true)
            return
        }

        // Denied path: playback is paused and the gate state is emitted again.
        player?.pause()
        scope.launch { initialStateEmitter() }
        ViewFinder.log("DetailMedia3ExoPlay", "lockStatus is false,pls subs")
    }

    fun playPreviousChapter() {
        // Example: at chapterIndex 0 this becomes -1, so the else branch replays chapter 0 from
        // the start.
        val index = chapterIndex - 1
        if (index >= 0 && index < chapters.size) {
            chapterIndex = index
            val chapterRecord = chapters.getOrNull(index)

            val chapterInfo = chapterRecord?.toChapterInfo() ?: return
            if (chapterInfo.lockStatus != 1 && !(SubscriptionState.vipState.value as Boolean)) {
                scope.launch { initialStateEmitter() }
            }
            playChapter(this, chapterInfo, 0L, 4)
        } else {
            val chapterRecord = chapters.getOrNull(chapterIndex)
            val toChapterInfo = chapterRecord?.toChapterInfo() ?: return
            if (toChapterInfo.lockStatus != 1 && !(SubscriptionState.vipState.value as Boolean)) {
                scope.launch { initialStateEmitter() }
            }
            playChapter(this, toChapterInfo, 0L, 4)
        }
    }

    suspend fun savePlayProgress() {
        // A zeroed snapshot goes out before anything else, even when there is no current chapter.
        progressFlow.emit(ProgressSnapshot(0L, 0L, 1L))

        val chapter = currentChapter ?: return
        // With no player, both duration and position are saved as 0.
        val duration = player?.getDuration() ?: 0L
        val currentPosition = player?.getCurrentPosition() ?: 0L
        val currentTimeMillis = System.currentTimeMillis()

        ViewFinder.log("DetailMedia3ExoPlay", "savePlayProgress:mDrama_id:${playingDetail?.id} mChapter_id:${chapter.chapterId} chapter_index:${chapter.sequenceNo}")

        // Suspends until the history write on the IO dispatcher finishes.
        withContext(Dispatchers.IO) { saveHistoryJob(this@DetailPlayer, chapter, currentPosition, duration, currentTimeMillis) }
    }

    fun playChapterAt(index: Int, resumePosition: Long) {
        // An out-of-range index is ignored, with no toast and no change to chapterIndex.
        if (index >= 0 && index < chapters.size) {
            chapterIndex = index
            chapters.getOrNull(index)?.let { playChapter(this, it.toChapterInfo(), resumePosition, 4) }
        }
    }

    fun togglePlayback() {
        if (player?.isPlaying() == true) {
            pausePlayback()
            return
        }
        // Uses the same gate as startPlayback, which may still decline if the player is not ready.
        if (currentChapter?.lockStatus == 1 || (SubscriptionState.vipState.value as Boolean)) {
            startPlayback()
            return
        }
        player?.pause()
        // This path emits through resetStateEmitter, while startPlayback's denied path uses
        // initialStateEmitter.
        scope.launch { resetStateEmitter() }
        ViewFinder.log("DetailMedia3ExoPlay", "lockStatus is false,pls subs")
    }
}
