package app.floating

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import app.dispatch2.TaskRunnable
import app.env.PlayerHolder
import com.bumptech.glide.Glide
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.audio.base.dpToPx
import com.teltavik.romance.free.audio.base.CoreBaseActivity
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import com.teltavik.romance.free.databinding.FloatViewInnerLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.util3.g_2

/**
 * Tracks the latest activity through lifecycle callbacks and moves the single floating player view
 * into that activity's decor view.
 */
object FloatViewManager : Application.ActivityLifecycleCallbacks {

    // Activities on which the floating player is shown
    val floatActivities = setOf(
        MainActivity::class.java,
        AudioDetailActivity::class.java,
        BookDetailActivity::class.java,
        ReaderActivity::class.java,
    )
    var prefs: SharedPreferences? = null
    var app: App? = null
    var scaleX = 0f
    var scaleY = 0f
    var alpha = 0f
    var isDragging = false
    var dragStartX = 0f
    var dragStartY = 0f
    var dragOffset = 0f
    var floatX = 0f
    var floatY = 0f
    var currentActivity: Activity? = null
    var showOnResume = false
    var currentCoverUrl = ""
    var rotationAnimator: ObjectAnimator? = null
    var floatView: FrameLayout? = null
    var floatBinding: FloatViewInnerLayoutBinding? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Nothing here cancels this
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun attachFloatView() {
        // Only CoreBaseActivity instances whose class is in floatActivities, or extends one of
        // them, get the view.
        val act = currentActivity as? CoreBaseActivity ?: return
        if (floatActivities.none { it.isAssignableFrom(act.javaClass) }) return
        val decor = act.window?.decorView as? ViewGroup ?: return
        val floatView = floatView ?: return
        val playStatus = PlayerHolder.getControl().playingDetail
        // The cover reloads only when no URL is stored or the URL changed, so repeat resumes do
        // not trigger new Glide loads. A null detail resets the URL to empty and leaves the image
        // as it is.
        app?.let { app ->
            if (TextUtils.isEmpty(currentCoverUrl)
                || currentCoverUrl != playStatus?.getContentCoverUrl()
            ) {
                currentCoverUrl = playStatus?.getContentCoverUrl() ?: ""
                playStatus?.let { status ->
                    floatBinding?.mainMineAvatarImg?.let { iv ->
                        Glide.with(app).load(status.getContentCoverUrl()).s(g_2())
                            .j(R.mipmap.logo).into(iv)
                    }
                }
            }
        }
        // A View that already has a parent cannot be added to another one (IllegalStateException),
        // so it is detached from the old parent first.
        if (floatView.parent == decor) return
        (floatView.parent as? ViewGroup)?.removeView(floatView)

        // Placement waits for the decor's next pre-draw, when its size is known. The listener
        // removes itself after one run.
        OneShotPreDrawListener.add(
            decor,
            TaskRunnable(
                decor, decor, floatView, 26
            )
        )
    }

    /**
     * Returns the bottom offset in px: dpToPx(80), plus the navigation bar height while the bar
     * shows. If dpToPx(80) is 240 and the bar is 144px, the result is 384.
     */
    fun navigationBarHeight(): Int {
        val c = app ?: return dpToPx(80).toInt()
        val a = currentActivity ?: return dpToPx(80).toInt()
        // getIdentifier returns 0 when the dimen does not exist, and then only the 80dp offset is
        // used.
        val resultId = c.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = if (resultId > 0) {
            val navHeight = c.resources.getDimensionPixelSize(resultId)
            // rootWindowInsets is null until the decor view is attached.
            val rootWindowInsets = a.window.decorView.rootWindowInsets
                ?: return dpToPx(80).toInt()
            val insets =
                WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars())
            // A bottom inset of 0 means no bar at the bottom, so its height is not added.
            if (insets.bottom > 0) {
                navHeight + dpToPx(80).toInt()
            } else {
                dpToPx(80).toInt()
            }
        } else {
            dpToPx(80).toInt()
        }
        return height
    }

    fun refreshRotation() {
        floatBinding?.let { binding ->
            val iv = binding.mainMineAvatarImg
            val player = PlayerHolder.getControl().player
            val playing = player != null && player.isPlaying
            if (playing) {
                Log.d("AudioExoPlayControl", "refreshInfiniteRotation: true")
                // Rotating from the current angle through a full turn avoids a jump back to 0.
                // From 90 the animation runs from 90 to 450 and repeats.
                val start = iv.rotation
                // The old animator is cancelled first so two animators never drive the same view.
                rotationAnimator?.cancel()
                val anim = ObjectAnimator.ofFloat(iv, View.ROTATION, start, 360f + start).apply {
                    // One turn takes 8 seconds. The linear interpolator keeps the speed even
                    // across each repeat.
                    duration = 8000L
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
                anim.start()
                rotationAnimator = anim
                binding.playerStatusIv.setImageResource(R.drawable.player_float_pause_ic)
            } else {
                Log.d("AudioExoPlayControl", "refreshInfiniteRotation: false")
                // Cancel leaves the image at its current angle, and the next start continues from
                // it.
                rotationAnimator?.cancel()
                rotationAnimator = null
                binding.playerStatusIv.setImageResource(R.drawable.player_float_play_ic)
            }
        }
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(p0: Activity) {
        // Clears only when the destroyed activity is the tracked one, because a newer activity may
        // already have replaced it.
        if (currentActivity == p0) currentActivity = null
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        // Created, started and resumed each set the current activity, so the activity that most
        // recently reached any of them is tracked.
        currentActivity = p0
    }

    override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
        // attachFloatView reads currentActivity, so the assignment above must come first.
        if (showOnResume) {
            attachFloatView()
        }
    }
}
