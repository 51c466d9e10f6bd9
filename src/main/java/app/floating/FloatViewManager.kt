/*
 * Keeps one floating mini-player bubble for the whole app and moves it onto the decor view of
 * whichever listed activity is in front. Activity lifecycle callbacks track the current activity
 * and re-attach the bubble on resume. refresh builds the view on first use, then attaches or
 * detaches it depending on showOnResume and whether the player holds a playing item. A coroutine
 * started in init keeps the icon and cover in step with the player, and refreshRotation spins the
 * round cover only while playback runs. The bubble drags vertically, and restoreY clamps its saved
 * y between the status bar and a bottom margin.
 */
package app.floating

import android.app.Activity
import android.app.Application
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import app.env.PlayerHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.BookDetailActivity
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.activity.reader.ReaderActivity
import com.teltavik.romance.free.audio.base.dpToPx
import com.teltavik.romance.free.audio.base.CoreBaseActivity
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity
import com.teltavik.romance.free.databinding.FloatViewInnerLayoutBinding
import com.teltavik.romance.free.fragment.PlayerControlClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The object registers itself for activity callbacks in init. Until then currentActivity stays
 * null and attachFloatView returns at once.
 */
object FloatViewManager : Application.ActivityLifecycleCallbacks {

    // Activities on which the floating player is shown
    val floatActivities = setOf(
        MainActivity::class.java,
        AudioDetailActivity::class.java,
        BookDetailActivity::class.java,
        ReaderActivity::class.java,
    )
    /**
     * Set in init. While it is null, restoreY falls back to 1200 and the end of a drag saves
     * nothing.
     */
    var prefs: SharedPreferences? = null
    var app: App? = null
    var scaleX = 0f
    var scaleY = 0f
    var alpha = 0f
    /**
     * Becomes true once a move passes the touch slop. After UP or CANCEL it is reset through a
     * post, not at once.
     */
    var isDragging = false
    var dragStartX = 0f
    /**
     * Raw screen y of ACTION_DOWN, which each ACTION_MOVE's rawY is measured against.
     */
    var dragStartY = 0f
    /**
     * Finger travel since the down. For example, a down at rawY 500 and a move to 530 give 30, so
     * with a slop under 30 the view moves 30 px.
     */
    var dragOffset = 0f
    var floatX = 0f
    /**
     * The view's y at ACTION_DOWN. Each move adds dragOffset to this origin rather than to the
     * current y, so offsets never accumulate.
     */
    var floatY = 0f
    /**
     * The last activity created, started or resumed. It is cleared only when that same activity is
     * destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * Gate read by refresh and onActivityResumed. While it is false, the bubble is removed or is
     * not attached on resume.
     */
    var showOnResume = false
    /**
     * Cover URL last handed to Glide. An empty or changed value triggers a reload, so repeated
     * attaches of the same item do not reload the image.
     */
    var currentCoverUrl = ""
    /**
     * The running spin of the cover, or null when stopped. It is cancelled before a new spin
     * starts, so two spins never run together.
     */
    var rotationAnimator: ObjectAnimator? = null
    /**
     * The single bubble, built in init and moved between activity decor views. A view may have
     * only one parent, hence the removeView calls before each add.
     */
    var floatView: FrameLayout? = null
    var floatBinding: FloatViewInnerLayoutBinding? = null
    /**
     * The SupervisorJob keeps one failing child from cancelling the whole scope. Nothing in this
     * object cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Returns early, leaving the bubble wherever it is, when the current activity is not a listed
     * CoreBaseActivity, or when the decor view or floatView is missing. The cover is refreshed
     * even if the bubble is already on this decor.
     */
    fun attachFloatView() {
        val act = currentActivity as? CoreBaseActivity ?: return
        // isAssignableFrom also accepts subclasses of the listed activity classes.
        if (floatActivities.none { it.isAssignableFrom(act.javaClass) }) return
        val decor = act.window?.decorView as? ViewGroup ?: return
        val floatView = floatView ?: return
        val playStatus = PlayerHolder.getControl().playingDetail
        // Reloads the cover only when the stored URL is empty or differs from the playing item's.
        // With no playing item, the URL is reset and nothing is loaded.
        app?.let { app ->
            if (TextUtils.isEmpty(currentCoverUrl)
                || currentCoverUrl != playStatus?.contentCoverUrl
            ) {
                currentCoverUrl = playStatus?.contentCoverUrl ?: ""
                playStatus?.let { status ->
                    floatBinding?.mainMineAvatarImg?.let { iv ->
                        Glide.with(app).load(status.contentCoverUrl).transform(CircleCrop())
                            .error(R.mipmap.logo).into(iv)
                    }
                }
            }
        }
        // Returning here also skips the refreshRotation call at the end of this method.
        if (floatView.parent == decor) return
        (floatView.parent as? ViewGroup)?.removeView(floatView)

        // The add waits for the decor's next pre-draw. The parent removal is repeated inside
        // because the view may have been re-parented before the listener runs.
        OneShotPreDrawListener.add(decor) {
            (floatView.parent as? ViewGroup)?.removeView(floatView)
            decor.addView(
                floatView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // The saved height is applied once the view is measured in its new parent.
            floatView.post { restoreY(floatView) }
        }
        // Restarts or stops the cover spin to match the player's current state.
        refreshRotation()
    }

    /**
     * Makes the floating player on first use, then shows it on the current activity when it is
     * to be shown, or takes it away, and sets its play state.
     */
    fun refresh() {
        // On first use, init builds the view from App.sApp. After that, app is non-null and init
        // is not repeated.
        if (app == null) init(App.sApp)
        val view = floatView ?: return
        // Both conditions are required: showOnResume must be set and the player must hold a
        // playing item. Otherwise the bubble is detached from whatever parent holds it.
        if (showOnResume && PlayerHolder.getControl().playingDetail != null) {
            attachFloatView()
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        // Runs on both branches, so the icon and the spin follow the player even while the bubble
        // is detached.
        refreshRotation()
    }

    /**
     * Registers for activity callbacks and builds the floating view: a tap opens the player, the
     * play icon toggles playback, the close icon stops and hides it. It can be dragged up and
     * down; its height is kept in prefs as "float_y".
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init(app: App) {
        this.app = app
        prefs = app.getSharedPreferences("float_view", Context.MODE_PRIVATE)
        // Activities created before this call are not seen until one of them starts or resumes,
        // which sets currentActivity again.
        app.registerActivityLifecycleCallbacks(this)
        val binding = FloatViewInnerLayoutBinding.inflate(LayoutInflater.from(app))
        val view = FrameLayout(app)
        view.addView(binding.root)
        binding.rootLayout.setOnClickListener(PlayerControlClickListener(8))
        binding.playerStatusIv.setOnClickListener(PlayerControlClickListener(9))
        binding.closeIv.setOnClickListener(PlayerControlClickListener(10))
        // A move shorter than this many pixels still counts as a tap, not a drag.
        val touchSlop = ViewConfiguration.get(app).scaledTouchSlop
        binding.rootLayout.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Each gesture starts as a possible tap, and the view's current y becomes the
                    // drag origin.
                    isDragging = false
                    dragStartX = event.rawX
                    dragStartY = event.rawY
                    floatY = view.y
                }
                MotionEvent.ACTION_MOVE -> {
                    dragOffset = event.rawY - dragStartY
                    // Once dragging has begun, moves back inside the slop keep moving the view
                    // instead of freezing it.
                    if (isDragging || Math.abs(dragOffset) > touchSlop) {
                        isDragging = true
                        view.y = floatY + dragOffset
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        // The unclamped y is saved, and restoreY then clamps only the view. For
                        // example, with a parent of 2000, a view of 150 and a margin of 336, a
                        // drop at 2500 is saved as 2500 but shown at 1514.
                        prefs?.edit()?.putFloat("float_y", view.y)?.apply()
                        view.post { restoreY(view) }
                        // Cleared after this event so the click listeners still see the drag.
                        view.post { isDragging = false }
                    }
                }
            }
            // The tap itself still reaches the view's click listener.
            false
        }
        floatBinding = binding
        floatView = view
        // The play icon and the cover follow the player's play state.
        scope.launch { CollectCoroutine().run() }
    }

    /**
     * Returns the space kept free below the bubble: 80dp, plus the system navigation bar height
     * when the window reports a bottom navigation inset. For example, at density 2.625, 80dp is
     * 210 px, and a 126 px bar gives 336. Any missing app, activity, resource or insets yields
     * plain 80dp.
     */
    fun navigationBarHeight(): Int {
        val c = app ?: return dpToPx(80).toInt()
        val a = currentActivity ?: return dpToPx(80).toInt()
        val resultId = c.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = if (resultId > 0) {
            val navHeight = c.resources.getDimensionPixelSize(resultId)
            val rootWindowInsets = a.window.decorView.rootWindowInsets
                ?: return dpToPx(80).toInt()
            val insets =
                WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars())
            // A zero bottom inset means no navigation bar takes the bottom edge, so only the 80dp
            // margin is kept.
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

    /**
     * Puts the view at its saved height ("float_y", 1200 by default), kept between the status bar
     * and the navigation bar of its parent.
     */
    fun restoreY(view: View) {
        val savedY = prefs?.getFloat("float_y", 1200f) ?: 1200f
        val parentView = view.parent as? View
        // With no parent there is no size to clamp against, so the saved y is applied as it is.
        if (parentView == null) {
            view.y = savedY
            return
        }
        var statusBarHeight = 0
        app?.let { c ->
            val identifier = c.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) statusBarHeight = c.resources.getDimensionPixelSize(identifier)
        }
        // The upper limit is applied first and the lower one last. If the parent is shorter than
        // view height plus margin, maxY drops below the status bar height and the status bar bound
        // wins.
        val maxY = (parentView.height - view.height - navigationBarHeight()).toFloat()
        view.y = savedY.coerceAtMost(maxY).coerceAtLeast(statusBarHeight.toFloat())
    }

    /**
     * Sets the spin and the play/pause icon from player.isPlaying. It does nothing before init has
     * set floatBinding.
     */
    fun refreshRotation() {
        floatBinding?.let { binding ->
            val iv = binding.mainMineAvatarImg
            val player = PlayerHolder.getControl().player
            val playing = player != null && player.isPlaying
            if (playing) {
                Log.d("AudioExoPlayControl", "refreshInfiniteRotation: true")
                // Spinning from the current angle to one full turn beyond it resumes where the
                // last spin stopped, without a jump. Calling this again while playing restarts the
                // spin from that angle.
                val start = iv.rotation
                rotationAnimator?.cancel()
                val anim = ObjectAnimator.ofFloat(iv, View.ROTATION, start, 360f + start).apply {
                    // Each turn takes 8000 ms at linear speed, repeating until the animator is
                    // cancelled.
                    duration = 8000L
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
                anim.start()
                rotationAnimator = anim
                binding.playerStatusIv.setImageResource(R.drawable.player_float_pause_ic)
            } else {
                Log.d("AudioExoPlayControl", "refreshInfiniteRotation: false")
                // Cancelling leaves the image at its current angle, and the next spin starts from
                // there.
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
        // The reference is cleared only if it points at the destroyed activity, so a newer front
        // activity is kept.
        if (currentActivity == p0) currentActivity = null
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        currentActivity = p0
    }

    override fun onActivityStarted(p0: Activity) {
        // Created, started and resumed all set currentActivity, so it follows the activity most
        // recently coming to the front.
        currentActivity = p0
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
        // attachFloatView removes the bubble from the previous activity's decor before adding it
        // to this one.
        if (showOnResume) {
            attachFloatView()
        }
    }
}
