/*
 * Moves an AudioPlayActivity's cover card with translateXToDp(-40, 600L), then starts rotating the
 * disc image through startCoverRotation. Both kind values run exactly the same steps.
 */
package app.audio.player

import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

class CoverAnimationRunnable(
    private val activity: AudioPlayActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                AudioPlayActivity.Companion
                val binding = activity.mBinding
                val measuredWidth: MaterialCardView = binding.coverParent
                val value = 600.toLong()
                // Inside with(activity), the activity is the implicit receiver in scope when
                // translateXToDp is resolved.
                with(activity) { measuredWidth.translateXToDp(-40, value) }
                val measuredWidth1: ImageView = binding.discIv
                activity.startCoverRotation(measuredWidth1)
                return
            }
            else -> {
                val binding = activity.mBinding
                val measuredWidth: MaterialCardView = binding.coverParent
                val value = 600.toLong()
                with(activity) { measuredWidth.translateXToDp(-40, value) }
                val measuredWidth1: ImageView = binding.discIv
                activity.startCoverRotation(measuredWidth1)
                return
            }
        }
    }
}
