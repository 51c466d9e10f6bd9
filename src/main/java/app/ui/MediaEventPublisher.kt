package app.ui

import android.app.Activity
import app.audio.player.TransitionStyle
import com.teltavik.romance.free.R

/**
 * Applies the opening transition of an audio screen; called right after startActivity so the
 * animation belongs to that launch. The calling screen stays in place underneath.
 */
object MediaEventPublisher {
    @JvmStatic
    fun applyTransition(activity: Activity, style: TransitionStyle) {
        val enterAnim = when (style) {
            TransitionStyle.RIGHT_TO_LEFT -> R.anim.slide_right_in
            TransitionStyle.BOTTOM_TO_TOP -> R.anim.slide_bottom_in
        }
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(enterAnim, 0)
    }
}
