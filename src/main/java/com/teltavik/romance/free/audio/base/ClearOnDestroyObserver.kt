/*
 * Lifecycle observer whose only work is to null the wrapper's delegate when the owner reaches
 * onDestroy. Every other callback is empty.
 */
package com.teltavik.romance.free.audio.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media.render.DelegatingWrapper

class ClearOnDestroyObserver(val holder: DelegatingWrapper) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, binding reads in BaseBindingFragment throw instead of returning the
        // destroyed view's binding.
        holder.delegate = null
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
