/*
 * Glide target that passes the loaded bitmap to one of two receivers chosen by kind: 0 means
 * target is a CancellableContinuation, and any other value means a (Bitmap) -> Unit callback.
 */
package com.teltavik.romance.free.audio.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation

class BitmapTarget(
    val target: Any,
    val kind: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (kind) {
            0 -> {
                val continuation = target as CancellableContinuation<Bitmap?>
                continuation.resumeWithBitmap(resource)
            }
            else -> {
                // The cast is unchecked, so a target of the wrong type fails only when a result
                // arrives.
                val callback = target as (Bitmap) -> Unit
                callback.invoke(resource)
            }
        }
    }

    /**
     * For kind 0, failure and clearing both resume with null, so a suspended caller gets null
     * instead of waiting. Callbacks are not called on these paths.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (kind) {
            0 -> {
                val continuation = target as CancellableContinuation<Bitmap?>
                continuation.resumeWithBitmap(null)
            }
            else -> ignoreDrawable(errorDrawable)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        when (kind) {
            0 -> {
                val continuation = target as CancellableContinuation<Bitmap?>
                continuation.resumeWithBitmap(null)
            }
            else -> ignoreDrawable(placeholder)
        }
    }

    private fun ignoreDrawable(drawable: Drawable?) = Unit
}
