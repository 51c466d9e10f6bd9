/*
 * Animates a PermissionDialog's view, found by config.viewId, by writing each float from a
 * ValueAnimator onto it. Kind 0 applies the value to scale and alpha, as in a shrink-and-fade
 * exit. Every other kind applies it only to scale, as in a grow-in entrance.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener(val dialog: PermissionDialog, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val scale = animation.animatedValue as Float
                val view = dialog.findViewById<View>(dialog.config.viewId)
                view.scaleX = scale // 设置页面的水平缩放比例
                view.scaleY = scale // 设置页面的垂直缩放比例
                view.alpha = scale
            }
            else -> {
                val scale = animation.animatedValue as Float
                val view = dialog.findViewById<View>(dialog.config.viewId)
                view.scaleX = scale // 设置页面的水平缩放比例
                view.scaleY = scale // 设置页面的垂直缩放比例
            }
        }
    }
}
