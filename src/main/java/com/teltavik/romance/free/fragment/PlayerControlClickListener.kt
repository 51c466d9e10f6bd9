/*
 * Dispatches view clicks by an integer action code fixed at construction. Player controls act on
 * the shared DetailPlayer from PlayerHolder and log Analytics events. Floating view actions drive
 * FloatViewManager. The remaining codes show a toast, post an EventBus event or write settings
 * through AppUtils. Each click reads the player state at that moment, so one instance can serve
 * many clicks, and a code with no matching branch does nothing because the when has no else
 * branch.
 */
package com.teltavik.romance.free.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import app.audio.player.TransitionStyle
import app.env.PlayerHolder
import app.floating.FloatViewManager
import app.floating.InitCollector
import app.common.toChapterInfo
import app.model.ChapterListEvent as PlayerEvent
import app.playback.DetailPlayer
import app.ui.MediaEventPublisher
import app.util.AppUtils
import app.util.ToastUtils
import com.teltavik.romance.free.audio.bean.ChapterRecord
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import android.view.View.OnClickListener
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch


/**
 * action must be one of the companion constants, and it picks the single branch that runs on every
 * click.
 */
class PlayerControlClickListener(val action: Int) : OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            Q_CHECKIN -> {
                ToastUtils.showToast(0, "Today Checked")
            }

            A_MSG -> {
                // Posts a fresh ChapterListEvent, imported here as PlayerEvent, on the default
                // EventBus; only its subscribers react.
                EventBus.getDefault().post(PlayerEvent())
            }

            E_REWIND -> {
                Analytics.getInstance().logEvent("player_exo_rew_click")
                val detailPlayer: DetailPlayer = PlayerHolder.detailPlayer()
                val currentChapter: ChapterRecord? =
                    detailPlayer.chapters.getOrNull(detailPlayer.chapterIndex)
                // With no chapter at chapterIndex, because the list is empty or the index is out
                // of range, rewind does nothing.
                if (currentChapter != null) {
                    val currentPositionMS: Long = detailPlayer.player?.currentPosition ?: 0L
                    // Rewinds 15 s, clamped at 0: at 10000 ms the target is -5000, which is
                    // clamped to 0, so the player seeks to the chapter start.
                    var positionMill: Long = currentPositionMS - 15000L
                    if (positionMill < 0L) {
                        positionMill = 0L
                    }
                    // Rewinding at the very start of a chapter steps back to the previous chapter
                    if (positionMill == 0L && currentPositionMS == 0L) {
                        // Only a position of exactly 0 steps back; on the first chapter preIndex
                        // is -1, so the code falls through and seeks to 0.
                        val preIndex: Int = detailPlayer.chapterIndex - 1
                        if (preIndex in detailPlayer.chapters.indices) {
                            // chapterIndex is updated before playChapter, and the return skips the
                            // seek below so that it is not applied to the new chapter.
                            detailPlayer.chapterIndex = preIndex
                            val preChapter: ChapterRecord? =
                                detailPlayer.chapters.getOrNull(preIndex)
                            preChapter?.let {
                                detailPlayer.playChapter(it.toChapterInfo())
                            }
                            return
                        }
                    }

                    // With no player attached nothing moves; the seek stays within the current
                    // media item.
                    detailPlayer.player?.let {
                        it.seekTo(it.currentMediaItemIndex, positionMill)
                    }
                }

            }

            E_PREVIOUS -> {
                Analytics.getInstance().logEvent("player_exo_prev_click")
                val detailPlayer: DetailPlayer = PlayerHolder.detailPlayer()
                detailPlayer.playPreviousChapter()
            }

            E_NEXT -> {
                Analytics.getInstance().logEvent("player_exo_next_click")
                val detailPlayer: DetailPlayer = PlayerHolder.detailPlayer()
                detailPlayer.playNextChapter(false)
            }

            E_FORWARD -> {
                Analytics.getInstance().logEvent("player_exo_ffwd_click")
                val detailPlayer: DetailPlayer = PlayerHolder.detailPlayer()
                val currentChapter: ChapterRecord? =
                    detailPlayer.chapters.getOrNull(detailPlayer.chapterIndex)
                if (currentChapter != null) {
                    val durationMS: Long? = detailPlayer.player?.duration
                    // Forwards 15 s: at 55000 ms in a 60000 ms chapter the target is 70000, which
                    // reaches the end branch below.
                    var positionMill: Long = (detailPlayer.player?.currentPosition ?: 0L) + 15000L
                    if (positionMill < 0L) {
                        positionMill = 0L
                    }
                    // Past the end: play the next chapter, or the current one at its end if it is the last
                    if (durationMS != null && positionMill >= durationMS) {
                        val nextIndex: Int = detailPlayer.chapterIndex + 1
                        // A next chapter starts at 0 ms; on the last chapter the current one is
                        // played again with durationMS, its end, as the position.
                        if (nextIndex in detailPlayer.chapters.indices) {
                            detailPlayer.chapterIndex = nextIndex
                            val nextChapter: ChapterRecord? =
                                detailPlayer.chapters.getOrNull(nextIndex)
                            nextChapter?.let {
                                detailPlayer.playChapter(it.toChapterInfo(), 0L)
                            }
                        } else {
                            detailPlayer.playChapter(
                                currentChapter.toChapterInfo(),
                                durationMS
                            )
                        }
                    } else {
                        // Inside the chapter the player simply seeks; a null duration means there
                        // is no player, so this let then does nothing.
                        detailPlayer.player?.let {
                            it.seekTo(it.currentMediaItemIndex, positionMill)
                        }
                    }
                }
            }

            E_PLAY_PAUSE -> {
                // Toggles first and logs after, so the logged values come from the state after
                // toggling; play_source is the literal string play_source, and a missing current
                // chapter is logged as the string null because toString on null yields it.
                PlayerHolder.detailPlayer().togglePlayback()
                Analytics.getInstance().logEventWithParams(
                    "audiobook_play_start",
                    mapOf(
                        Pair(
                            "audio_id",
                            PlayerHolder.detailPlayer().playingDetail?.id
                        ),
                        Pair(
                            "book_name",
                            PlayerHolder.detailPlayer().playingDetail?.contentName
                        ),
                        Pair(
                            "chapter_index",
                            PlayerHolder.detailPlayer().copyCurrentChapter()?.sequenceNo.toString()
                        ),
                        Pair(
                            "is_vip",
                            PlayerHolder.detailPlayer().copyCurrentChapter()?.lockStatus.toString()
                        ),
                        Pair(
                            "play_source",
                            "play_source"
                        )
                    )
                )
            }

            SHARE_DIALOG -> {}

            ENTER_ACT -> {
                // Ignored while FloatViewManager.isDragging is set; with no currentActivity
                // nothing starts either.
                if (!FloatViewManager.isDragging) {
                    FloatViewManager.currentActivity?.let {
                        // The player screen receives the playing detail under
                        // key_extra__audio_info_item and from set to Control; the bottom-to-top
                        // transition is applied after startActivity.
                        val startAudioPlayActivity: Intent = Intent(
                            it, AudioPlayActivity::class.java
                        ).putExtra(
                            "key_extra__audio_info_item",
                            PlayerHolder.detailPlayer().playingDetail
                        ).putExtra(
                            "from", "Control"
                        )
                        it.startActivity(startAudioPlayActivity)
                        MediaEventPublisher.applyTransition(it, TransitionStyle.BOTTOM_TO_TOP)
                    }
                }
            }

            UI_PLAY_PAUSE -> {
                if (!FloatViewManager.isDragging) {
                    // Unlike E_PLAY_PAUSE, this logs before toggling, uses play_source
                    // mini_player, and runs only when no drag is in progress.
                    Analytics.getInstance().logEventWithParams(
                        "audiobook_play_start",
                        mapOf(
                            Pair(
                                "audio_id",
                                PlayerHolder.detailPlayer().playingDetail?.id
                            ),
                            Pair(
                                "book_name",
                                PlayerHolder.detailPlayer().playingDetail?.contentName
                            ),
                            Pair(
                                "chapter_index",
                                PlayerHolder.detailPlayer().copyCurrentChapter()?.sequenceNo.toString()
                            ),
                            Pair(
                                "is_vip",
                                PlayerHolder.detailPlayer().copyCurrentChapter()?.lockStatus.toString()
                            ),
                            Pair(
                                "play_source",
                                "mini_player"
                            )
                        )
                    )
                    PlayerHolder.detailPlayer().togglePlayback()
                }
            }

            CLOSE_UI -> {
                if (!FloatViewManager.isDragging) {
                    // Launched on FloatViewManager.scope without waiting for it, so clearing
                    // showOnResume and removing the view happen right away.
                    FloatViewManager.scope.launch { InitCollector().run() }
                    FloatViewManager.showOnResume = false
                    (FloatViewManager.floatView?.parent as? ViewGroup)?.let {
                        it.removeView(FloatViewManager.floatView ?: null)
                    }
                }
            }

            SW_PH -> {
                // SW_PH and SW_US overwrite the same sp_countrycode key, so the last click wins.
                AppUtils.putString2("sp_countrycode", "ph")
            }

            SW_US -> {
                AppUtils.putString2("sp_countrycode", "us")
            }

            SW_ORGANIC -> {
                // SW_ORGANIC and SW_INorganic set the organic flag to true and false respectively.
                AppUtils.setOrganic(true)
            }
            SW_INorganic -> {
                AppUtils.setOrganic(false)
            }
        }
    }

    private fun handleClick(view: View) {

    }

    companion object {
        /**
         * These are the action codes the constructor accepts; they are private, so code outside
         * this class must pass the raw integers.
         */
        private const val Q_CHECKIN = 0
        private const val A_MSG = 1
        private const val E_REWIND = 2
        private const val E_PREVIOUS = 3
        private const val E_NEXT = 4
        private const val E_FORWARD = 5
        private const val E_PLAY_PAUSE = 6
        private const val SHARE_DIALOG = 7
        private const val ENTER_ACT = 8
        private const val UI_PLAY_PAUSE = 9
        private const val CLOSE_UI = 10
        private const val SW_PH = 11
        private const val SW_US = 12
        private const val SW_ORGANIC = 13
        private const val SW_INorganic = 14
    }
}
