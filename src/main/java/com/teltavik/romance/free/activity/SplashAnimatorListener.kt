package com.teltavik.romance.free.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

/**
 * The app's merged animator listener. Kind 1 is the splash loading animation's listener: it reports
 * when the animation starts and ends.
 */
class SplashAnimatorListener(private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (kind == 1) {
            Log.i("SplashActivity", "loading animation start")
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 1) {
            Log.i("SplashActivity", "loading animation end")
        }
    }
}
