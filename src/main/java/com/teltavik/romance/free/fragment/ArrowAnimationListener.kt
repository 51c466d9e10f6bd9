/*
 * Updates DiscoverFragment's cancelIv arrow when an animation ends: mode 0 shows the up arrow, and
 * any other mode shows the down arrow.
 */
package com.teltavik.romance.free.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.teltavik.romance.free.R

class ArrowAnimationListener(
    val fragment: DiscoverFragment,
    val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            ANI_UP -> {
                super.onAnimationEnd(animation)
                // Skipped once the fragment reports isUIFinish, so a late animation end does not
                // touch its views.
                if (!fragment.isUIFinish) {
                    fragment.cancelIv!!.setImageResource(R.drawable.up_arrow)
                }
            }

            else -> {
                super.onAnimationEnd(animation)
                if (!fragment.isUIFinish) {
                    fragment.cancelIv!!.setImageResource(R.drawable.down_arrow)
                }
            }
        }
    }

    companion object {
        private const val ANI_UP = 0
    }
}
