package app.handlers

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Subclasses only supply onClick; the draw state is fixed here and cannot be overridden.
 */
abstract class ColoredLinkSpan(val color: Int, val mode: Int) : ClickableSpan() {
    final override fun updateDrawState(ds: TextPaint) {
        when (mode) {
            0 -> {
                ds.color = color
                ds.isUnderlineText = false
                // The underline flag is added to the paint's other flags, so the link is
                // underlined after all.
                ds.flags = ds.flags or Paint.UNDERLINE_TEXT_FLAG
            }
            else -> {
                ds.color = color
                ds.isUnderlineText = false
                ds.flags = ds.flags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

    }
}
