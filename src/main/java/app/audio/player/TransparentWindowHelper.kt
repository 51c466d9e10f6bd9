package app.audio.player

import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowCompat
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

class TransparentWindowHelper(val activity: AudioPlayActivity, val targetView: View) {

    var startY = 0f
    var offsetY = 0f
    var isDismissing = false
    val screenHeight: Int
    var downTime = 0L

    init {
        // Read once at construction.
        screenHeight = activity.resources.displayMetrics.heightPixels

        // Content draws behind the system bars over a transparent window background.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.setBackgroundDrawableResource(android.R.color.transparent)

        // Swipe down to close: the content follows the finger downwards, and on release it either
        // slides off the screen and finishes the activity or springs back to its place.
        targetView.setOnTouchListener { v, event ->
            if (isDismissing) return@setOnTouchListener true
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    offsetY = 0f
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only downward movement moves the content.
                    offsetY = (event.rawY - startY).coerceAtLeast(0f)
                    targetView.translationY = offsetY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val elapsed = System.currentTimeMillis() - downTime
                    // A drag past a quarter of the screen, or a quick flick past a tenth, closes.
                    if (offsetY > screenHeight / 4f || (elapsed < 200L && offsetY > screenHeight / 10f)) {
                        isDismissing = true
                        targetView.animate().translationY(screenHeight.toFloat()).setDuration(200L)
                            .withEndAction { activity.finish() }.start()
                    } else {
                        targetView.animate().translationY(0f).setDuration(200L).start()
                        // A tap without movement stays a click for the view.
                        if (offsetY == 0f && event.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                    }
                }
            }
            true
        }
    }
}
