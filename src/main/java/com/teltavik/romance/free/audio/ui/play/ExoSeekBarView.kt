/*
 * A compound view that wraps a seek bar and a draggable card above it; the card shows "current /
 * total" time and slides to sit over the thumb. Player code pushes max, progress and secondary
 * progress through the setters. While the user drags the card, `tracking` is true and max/progress
 * pushes are dropped, so the drag is not overwritten. Bubble placement waits for the first layout
 * (`laidOut`) and reposts itself while widths are still zero. On release, the chosen progress goes
 * once to `onProgressChanged`.
 */
package com.teltavik.romance.free.audio.ui.play

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.view.doOnLayout
import com.google.android.material.card.MaterialCardView
import com.teltavik.romance.free.R

@SuppressLint("ClickableViewAccessibility")
class ExoSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {



    private val seekBar: AppCompatSeekBar
    private val bubble: MaterialCardView
    private val bubbleText: TextView
    /**
     * Total length in milliseconds, used only for the label; progress maps to time proportionally,
     * so `max` is just a scale.
     */
    private var durationMs: Long = 1000L
    /**
     * Set once by the `doOnLayout` handler, which does the first bubble update; before that the
     * setters store values but skip positioning.
     */
    private var laidOut: Boolean = false
    fun setMaxProgress(max: Int, duration: Long) {
        if (!tracking) {
            // 只在非拖动状态下更新
            seekBar.max = max
            durationMs = duration
            if (!laidOut) return;
            updateBubblePosition(seekBar.progress, false)
        }
    }

    fun setProgress(progress: Int) {
        if (!tracking) {
            // 只在非拖动状态下更新
            seekBar.progress = progress
            if (!laidOut) return;
            updateBubblePosition(progress, false)
        }
    }

    fun setSecondaryProgress(progress: Int) {
        seekBar.secondaryProgress = progress
    }

    /**
     * Public, so outside code that sets it also blocks the max/progress setters.
     */
    var tracking: Boolean = false
    var onProgressChanged: ((Int) -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_exo_seekbar, this, true)
        seekBar = findViewById(R.id.seekBar)
        bubble = findViewById(R.id.bubble)
        bubbleText = findViewById(R.id.bubbleText)


        // Returning false leaves the seek bar's own touch handling in place; in this class only
        // the bubble's release calls `onProgressChanged`.
        seekBar.setOnTouchListener { _, _ ->
            false
        }
        // 延迟布局后再初始更新
        doOnLayout {
            if (!laidOut) {
                laidOut = true
                updateBubblePosition(seekBar.progress, false)
            }
        }

        // Dragging the bubble drags the thumb: while the finger is down the bubble is enlarged and
        // player updates are ignored; on release the chosen progress is reported once.
        bubble.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    tracking = true
                    animateScale(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val location = IntArray(2)
                    seekBar.getLocationOnScreen(location)
                    // Clamped to at least 1 so the division below cannot hit zero before
                    // measurement.
                    val seekWidth = (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight).coerceAtLeast(1)
                    val x = event.rawX - location[0] - seekBar.paddingLeft
                    // Example: seek bar 540 px wide with 20 px padding each side gives 500 usable
                    // px; a finger 270 px right of its left edge gives x = 250, so 0.5 × max; with
                    // max 1000 that is 500. Positions off either end clamp to 0 or max.
                    val progress = ((x / seekWidth) * seekBar.max).toInt().coerceIn(0, seekBar.max)
                    seekBar.progress = progress
                    updateBubblePosition(progress, true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    tracking = false
                    animateScale(false)
                    onProgressChanged?.invoke(seekBar.progress)
                }
            }
            // Consuming every event keeps the card receiving the MOVE and UP events of its
            // gesture.
            true
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 布局变化后重新定位气泡
        if (changed && laidOut) {
            // Posting runs the update after this layout pass, when the widths reflect the new
            // size.
            post { updateBubblePosition(seekBar.progress, false) }
        }
    }

    private var scaleAnimator: ValueAnimator? = null

    /**
     * The previous animator is cancelled so two cannot fight over the scale; each run starts from
     * a fixed value, not the current scale. The pivot at bottom centre makes the card grow upward
     * from the bar.
     */
    fun animateScale(scaleUp: Boolean) {
        scaleAnimator?.cancel()                       // 取消上一条
        val from = if (scaleUp) 1f else 1.15f
        val to = if (scaleUp) 1.15f else 1f
        bubble.pivotX = bubble.width / 2f
        bubble.pivotY = bubble.height.toFloat()
        scaleAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 140L
            interpolator = DecelerateInterpolator()
            addUpdateListener { va ->
                val s = va.animatedValue as Float
                bubble.scaleX = s
                bubble.scaleY = s
            }
            start()
        }
    }

    // 更新气泡时间和位置
    private fun updateBubblePosition(progress: Int, fromUser: Boolean) {
        // Reposts every frame for as long as either view still has zero width.
        if (seekBar.width == 0 || bubble.width == 0) {
            post { updateBubblePosition(progress, fromUser) }
            return
        }
        // 时间格式
        var max:Int = seekBar.max
        // Multiplying before dividing keeps precision; e.g. duration 180000, max 1000, progress
        // 250 gives 45000 ms, shown as "00:45 / 03:00".
        val curMs = if (max > 0) (durationMs * progress) / max else 0L
        bubbleText.text = "${formatTime(curMs)} / ${formatTime(durationMs)}"

        // 位置
        val seekWidth = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        val safeWidth = seekWidth.coerceAtLeast(1)
        val thumbOffset = if (max > 0) (progress.toFloat() / max) * safeWidth else 0f
        val bubbleHalf = bubble.width / 2f
        // Centres the card on the thumb, then keeps it inside this view; if the card is wider than
        // the bar, the bound becomes 0.
        val targetX = (seekBar.paddingLeft + thumbOffset - bubbleHalf)
            .coerceIn(0f, (seekBar.width - bubble.width).toFloat().coerceAtLeast(0f))
        bubble.translationX = targetX
    }



    companion object{

        /**
         * Truncates to whole seconds and never rolls minutes into hours, so 3725000 ms gives
         * "62:05".
         */
        private fun formatTime(ms: Long): String {
            val sec = ms / 1000
            val m = sec / 60
            val s = sec % 60
            return String.format("%02d:%02d", m, s)
        }
    }
}
