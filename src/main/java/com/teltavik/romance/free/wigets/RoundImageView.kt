/*
 * Sets up an outline provider and outline clipping once, at construction, which together crop
 * whatever the view draws.
 */
package com.teltavik.romance.free.wigets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a circle, as the floating player's rotating cover.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval is taken from the view's current width and height each time the outline
                // is asked for, so equal sides give a circle and unequal ones an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this the outline would only shape the shadow, not the drawing.
        clipToOutline = true
    }
}
