package com.google.android.material.timepicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

/**
 * The app's merged animator listener (an own class that kept its R8 name). Kind 1 is the splash
 * loading animation's listener: it reports when the animation starts and ends.
 */
class e_2(private val kind: Int) : AnimatorListenerAdapter() {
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
