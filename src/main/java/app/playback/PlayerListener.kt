/*
 * Routes Media3 player callbacks to one of two owners chosen by kind: kind 0 casts the target to
 * DetailPlayer, and any other kind casts it to MediaNotifier, so a mismatched target and kind
 * throws ClassCastException at the first cast. On the DetailPlayer side, state changes go to
 * DetailPlayer's shared flows through launched emit blocks, and analytics events are built from
 * its playingDetail and chapter fields. Three DetailPlayer fields carry state between callbacks:
 * pendingDurationMs is stamped when playback starts and read when it stops, pendingSeekMs is
 * consumed once on STATE_READY, and retryLimit is refilled on STATE_READY and spent by
 * ReportLoadFailure. On the MediaNotifier side, the callbacks only show the notification or call
 * report().
 */
package app.playback

import android.util.Log
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.analytics.Analytics
import app.audio.coroutines.showNotification
import app.common.ViewFinder
import com.teltavik.romance.free.audio.base.getNetworkTypeName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import notifier.MediaNotifier

/**
 * Player listener shared by two owners: kind 0 serves a [DetailPlayer],
 * any other kind serves a [MediaNotifier].
 */
class PlayerListener(private val target: Any, private val kind: Int) : Player.Listener {

    /**
     * For a notifier, the notification is shown on a fresh MainScope coroutine while report() runs
     * straight away, without waiting for that coroutine to finish.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        when (kind) {
            0 -> {
            }
            else -> {
                val reportTracker = target as MediaNotifier
                MainScope().launch { reportTracker.showNotification() }
                reportTracker.report()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when (kind) {
            0 -> {
                ViewFinder.log("DetailMedia3ExoPlay", "onIsPlayingChanged() called with: isPlaying = $isPlaying")
                val detailExoPlayer = target as DetailPlayer
                val scope = detailExoPlayer.scope
                // The playing or stopped status is launched onto the player's scope, so collectors
                // of stateFlow may see it after the analytics below have already been logged.
                if (isPlaying) {
                    scope.launch(block = EmitPlayingState())
                } else {
                    scope.launch(block = EmitStoppedState())
                }
                if (!isPlaying) {
                    // Seconds listened since playback started
                    val listenedSeconds = (System.currentTimeMillis() - detailExoPlayer.pendingDurationMs) / 1000
                    // Pauses shorter than one second are not reported; for example, a start stamp
                    // 90,500 ms earlier gives 90 seconds, because the integer division drops the
                    // remainder.
                    if (listenedSeconds >= 1L) {
                        Log.d("DetailMedia3ExoPlay", "reportPlayTime: $listenedSeconds")
                        // With no player, the reported chapter length falls back to 0.
                        val totalLength = detailExoPlayer.player?.duration?.toInt() ?: 0
                        val params = mapOf(
                            "audio_id" to detailExoPlayer.playingDetail?.id,
                            "book_name" to detailExoPlayer.playingDetail?.contentName,
                            "chapter_index" to detailExoPlayer.copyCurrentChapter()?.sequenceNo.toString(),
                            "is_vip" to detailExoPlayer.currentChapter?.lockStatus.toString(),
                            "audio_listener_duration" to listenedSeconds.toString(),
                            "chapter_total_length" to totalLength.toString(),
                            "network_type" to getNetworkTypeName()
                        )
                        Analytics.getInstance().logEventWithParams("audiobook_play_duration", params)
                        // The event above is logged on the calling thread, while
                        // ReportPlayTimeTask runs separately on Dispatchers.Default with the same
                        // listened seconds.
                        scope.launch(Dispatchers.Default, block = ReportPlayTimeTask(detailExoPlayer, listenedSeconds))
                    }
                } else {
                    // The wall-clock time at which playback started, which the stop branch above
                    // subtracts to get listened seconds.
                    detailExoPlayer.pendingDurationMs = System.currentTimeMillis()
                }
            }
            else -> (target as MediaNotifier).report()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (kind) {
            0 -> {
                val detailExoPlayer = target as DetailPlayer
                // Every state change is published to tickFlow on the main dispatcher before the
                // state-specific handling below.
                detailExoPlayer.scope.launch(Dispatchers.Main, block = EmitPlaybackState(playbackState))
                when (playbackState) {
                    1 -> ViewFinder.log(
                        "DetailMedia3ExoPlay",
                        "onPlaybackStateChanged() called with: playbackState = STATE_IDLE"
                    )
                    2 -> ViewFinder.log(
                        "DetailMedia3ExoPlay",
                        "onPlaybackStateChanged() called with: playbackState = STATE_BUFFERING"
                    )
                    3 -> {
                        // Once a chapter is ready, the retry budget is refilled to 3, so a later
                        // error gets the full set of retries from ReportLoadFailure again.
                        detailExoPlayer.retryLimit = 3
                        // A negative pendingSeekMs means no load time is waiting to be measured;
                        // resetting it to -1 below keeps each load reported once.
                        if (detailExoPlayer.pendingSeekMs >= 0L) {
                            val loadInterval = System.currentTimeMillis() - detailExoPlayer.pendingSeekMs
                            // The interval is bucketed by upper bounds, so 1,200 ms fails the 500
                            // and 1000 checks and lands in LEVEL_3.
                            val level = when {
                                loadInterval < 500L -> "LEVEL_1"
                                loadInterval < 1000L -> "LEVEL_2"
                                loadInterval < 2000L -> "LEVEL_3"
                                loadInterval < 3000L -> "LEVEL_4"
                                loadInterval < 5000L -> "LEVEL_5"
                                loadInterval < 8000L -> "LEVEL_6"
                                loadInterval < 10000L -> "LEVEL_7"
                                else -> "LEVEL_8"
                            }
                            Log.d("DetailMedia3ExoPlay", "reportLoadIntervalTime: $loadInterval")
                            val params = mapOf(
                                "audio_id" to detailExoPlayer.playingDetail?.id,
                                "book_name" to detailExoPlayer.playingDetail?.contentName,
                                "chapter_index" to detailExoPlayer.copyCurrentChapter()?.sequenceNo.toString(),
                                "is_vip" to detailExoPlayer.currentChapter?.lockStatus.toString(),
                                "load_duration_level" to level,
                                "network_type" to getNetworkTypeName()
                            )
                            Analytics.getInstance().logEventWithParams("audio_play_load", params)
                            detailExoPlayer.pendingSeekMs = -1L
                        }
                        ViewFinder.log(
                            "DetailMedia3ExoPlay",
                            "onPlaybackStateChanged() called with: playbackState = STATE_READY"
                        )
                        // Playback is started only after the ready state has been handled and any
                        // load time has been reported.
                        detailExoPlayer.startPlayback()
                    }
                    4 -> {
                        ViewFinder.log(
                            "DetailMedia3ExoPlay",
                            "onPlaybackStateChanged() called with: playbackState = STATE_ENDED mChapter_id:" +
                                detailExoPlayer.currentChapter?.chapterId
                        )
                        // The finished player is stopped before the next chapter is requested with
                        // true.
                        detailExoPlayer.player?.stop()
                        detailExoPlayer.playNextChapter(true)
                    }
                }
                // syncPlayback runs after every state for kind 0, including states not matched
                // above.
                DetailPlayer.syncPlayback(detailExoPlayer)
            }
            else -> (target as MediaNotifier).report()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // For a notifier, only discontinuities whose reason is 1 trigger report(); kind 0 ignores
        // them.
        when (kind) {
            0 -> {
            }
            else -> if (reason == 1) {
                (target as MediaNotifier).report()
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        when (kind) {
            // Each play-when-ready change re-syncs the DetailPlayer; notifiers ignore it.
            0 -> DetailPlayer.syncPlayback(target as DetailPlayer)
            else -> {
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (kind) {
            0 -> {
                val errorCode = error.errorCode
                val message = error.message
                val detailExoPlayer = target as DetailPlayer
                ViewFinder.log(
                    "DetailMedia3ExoPlay",
                    "onPlayerError: $errorCode $message mTryErrorCount :${detailExoPlayer.retryLimit}"
                )
                // Retry and failure reporting are left to ReportLoadFailure on the main
                // dispatcher; notifiers take no action on errors.
                detailExoPlayer.scope.launch(Dispatchers.Main, block = ReportLoadFailure(detailExoPlayer, error))
            }
            else -> {
            }
        }
    }
}
