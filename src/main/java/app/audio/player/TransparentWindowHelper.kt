package app.audio.player

import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.q_2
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

        targetView.setOnTouchListener(q_2(this, 4))
    }
}
