/*
 * Applies player updates to the AudioPlayActivity screen, with the mode fixed at construction
 * deciding how each value is read. Mode 0 casts it to ProgressSnapshot for the seek bar and
 * chapter title. Mode 1 casts it to an Int status code. Any other mode compares it with
 * PlayStatus.PLAYING to drive the disc animation and play icon. A value of the wrong type for
 * modes 0 or 1 throws a cast exception.
 */
package app.audio.player

import android.text.TextUtils
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity
import app.env.PlayerHolder
import app.playback.PlayStatus
import app.playback.ProgressSnapshot
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCollector constructor(
    private val activity: AudioPlayActivity,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val pos = value as ProgressSnapshot
                val position = pos.position
                val duration = pos.duration
                // A duration of 0 or less skips the seek bar update, which also prevents dividing
                // by zero.
                if (duration > 0) {
                    activity.mBinding.exoSeekBarView.setMaxProgress(1000, duration)
                    // The scale is 0 to 1000, computed in Long. For example, position 30000 of
                    // duration 120000 gives 30000*1000/120000 = 250.
                    activity.mBinding.exoSeekBarView.setProgress((position * 1000L / duration).toInt())
                    activity.mBinding.exoSeekBarView.setSecondaryProgress((pos.buffered * 1000L / duration).toInt())
                }
                val item = PlayerHolder.get().currentChapter
                if (item != null) {
                    val chapterIndex = PlayerHolder.get().chapterIndex
                    val chapterName = item.chapterName
                    // A null or empty name falls back to a one-based label, so index 2 shows
                    // Episode 3.
                    activity.mBinding.chapterNameTv.text = if (TextUtils.isEmpty(chapterName)) "Episode ${chapterIndex + 1}" else chapterName
                }
            }
            1 -> {
                when ((value as Int)) {
                    2004 -> activity.pendingPlayer?.handle(activity)
                    4 -> activity.pendingPlayer?.handle(activity)
                }
                // Status 2 shows the loading view (0 is View.VISIBLE); any other code hides it (8
                // is View.GONE).
                if (value == 2) activity.mBinding.loadingView.visibility = 0 else activity.mBinding.loadingView.visibility = 8
            }
            else -> {
                if (value == PlayStatus.PLAYING) {
                    // Starting the rotation is posted to the disc view's queue, so it runs after
                    // this emit returns.
                    activity.mBinding.discIv.post { activity.startCoverRotation(activity.mBinding.discIv) }
                    activity.mBinding.discIv.visibility = 0
                    activity.mBinding.playerExoPlayIv.setImageResource(R.drawable.player_exo_playing_ic)
                } else {
                    // When not playing, the cover snaps back to zero offset at once (duration 0)
                    // before the rotation animator is cancelled.
                    with(activity) { activity.mBinding.coverParent.translateXToDp(0, duration = 0L) }
                    activity.coverAnimator?.cancel()
                    activity.mBinding.discIv.visibility = 8
                    activity.mBinding.playerExoPlayIv.setImageResource(R.drawable.player_exo_pause_ic)
                }
            }
        }
    }
}
