package com.teltavik.romance.free.audio.base

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.business.group.four.push.PushDataBean
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.fragment.DiscoverFragment
import com.teltavik.romance.free.fragment.DiscoverLoadTask
import app.media.render.DelegatingWrapper
import kotlin.concurrent.thread

/**
 * One function type whose behaviour depends on kind. Each branch casts payload and value to its
 * own types, so a mismatched pair throws ClassCastException when invoked.
 *
 * The app selects kind 10 (MainActivity's push consumer) and kind 0 (BaseBindingFragment); kind 1
 * is the push big-picture path. The other kinds R8 merged into this class were library internals
 * (OkHttp's DiskLruCache, okio's file system, kotlin.text and other R8-named library classes) or
 * code of another version of the app (a VIP loading dialog, an audio-player VIP popup, an audio
 * play loader) that no code of this app selects, so they are left out.
 */
class DispatchFunction1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> {
            val bundle = value as Bundle
            // Only action "5000" triggers the reload. Other actions, or a tab at index 1 that is
            // not a DiscoverFragment, do nothing.
            if (bundle.getString("action") == "5000") {
                ((payload as MainActivity).fragmentsList[1] as? DiscoverFragment)?.let { discoverBook ->
                    thread(block = DiscoverLoadTask(discoverBook))
                }
            }
            Unit
        }
        // A push's big picture has loaded: one notification path, shared with the push chain.
        1 -> PushBitmapCallback(payload as PushDataBean, 1).invoke(value as Bitmap)
        0 -> {
            (value as LifecycleOwner).lifecycle.addObserver(ClearOnDestroyObserver(payload as DelegatingWrapper))
            Unit
        }
        else -> {
            // For a self-reference this prints "(this Collection)", so toString does not recurse.
            if (value === payload)
                "(this Collection)"
            else
                value.toString()
        }
    }
}
