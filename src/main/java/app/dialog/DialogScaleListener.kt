/*
 * Drives an EasyDialog's pop animation from a ValueAnimator by copying each animated float onto
 * the view whose id is config.count. Kind 0 sets scale and alpha together, which suits a fade-out;
 * any other kind sets scale only.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.View

class DialogScaleListener (val dialog: EasyDialog, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val value = animation.animatedValue as Float
                val view = dialog.findViewById<View>(dialog.config.count)
                view.scaleX = value
                view.scaleY = value
                view.alpha = value
            }
            else -> {
                val value = animation.animatedValue as Float
                val view = dialog.findViewById<View>(dialog.config.count)
                view.scaleX = value
                view.scaleY = value
            }
        }
    }
}
