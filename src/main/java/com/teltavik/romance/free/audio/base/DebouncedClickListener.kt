/*
 * Runs action only when more than intervalMillis has passed since the last accepted click in the
 * shared lastClickRef. For example, with interval 500 and last 1000, a click at 1400 is dropped
 * and one at 1501 runs.
 */
package com.teltavik.romance.free.audio.base

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickRef: Ref.LongRef,
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickRef.element
        if (diff > intervalMillis) {
            lastClickRef.element = now
            action(v!!)
        }
    }
}
