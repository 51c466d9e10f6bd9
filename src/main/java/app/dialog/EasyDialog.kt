/*
 * Builds a centered, transparent-backed dialog whose layout, click targets, list setup and
 * callbacks all come from a ListState. onCreate inflates config.page, sizes the window, wires
 * clicks on config.items to config.pending, and attaches the layout managers and adapters given as
 * (view id, value) pairs. It calls config.current at once and config.callback when the dialog is
 * shown. When config.count is not -1, it names a view that scales in on create and shrinks and
 * fades before the real dismiss.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.DebugActivity

/**
 * 简单的通用弹窗模版
 */
class EasyDialog(
    val activity: DebugActivity,
    val config: ListState
) : Dialog(activity, R.style.dialogBg_dark_065) {

    override fun show() {
        // If the activity is below STARTED, show() does nothing, so onCreate and every callback in
        // it are skipped.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            View.inflate(
                context,
                config.page,
                null
            )
        )
        // config.loading decides whether a touch outside the window cancels the dialog.
        setCanceledOnTouchOutside(config.loading)

        // 设置窗口大小
        this.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            // 直接设置宽度为匹配父布局
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // config.hasMore makes the window full-screen; otherwise it is only as tall as its
            // content.
            params.height = if (config.hasMore) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
            }
            window.attributes = params
            window.setGravity(Gravity.CENTER)
        }

        // 设置点击事件
        for (id in config.items) {
            // Each listed id must exist in config.page, because findViewById returns null for a
            // missing id and the non-null call would throw.
            findViewById<View>(id).setOnClickListener(this::onClick)
        }

        for (row in config.favorites) {
            val recyclerView = findViewById<RecyclerView>(row.first)
            recyclerView.layoutManager = row.second
        }
        for (row in config.history) {
            val recyclerView = findViewById<RecyclerView>(row.first)
            recyclerView.adapter = row.second
        }
        setOnShowListener {
            config.callback.invoke(window!!.decorView, this)
        }
        // Unlike config.callback, which waits for the show event, this runs during onCreate,
        // before the window is displayed.
        config.current.invoke(window!!.decorView, this)
        setCancelable(true)

        // The value -1 turns animation off. Any other value is the id of the view to scale from 0
        // to full size over 100 ms.
        if (config.count != -1) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 100
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val view = window!!.decorView.findViewById<View>(config.count)
                view.scaleX = value
                view.scaleY = value
            }
            animator.interpolator = LinearInterpolator()
            animator.start()
        }
    }

    override fun dismiss() {
        // Shrinks the animated view from 1 to 0.3 and fades it over 50 ms, and only then closes
        // the window.
        if (config.count != -1) {
            val animator = ValueAnimator.ofFloat(1f, 0.3f)
            animator.duration = 50
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val view = window!!.decorView.findViewById<View>(config.count)
                view.scaleX = value
                view.scaleY = value
                view.alpha = value
            }
            animator.interpolator = LinearInterpolator()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This calls the base Dialog.dismiss, because calling this override again
                    // would restart the animation every time it ended.
                    super@EasyDialog.dismiss()
                }
            })
            animator.start()
        }else{
            super.dismiss()
        }
    }

    private fun onClick(v: View) {
        // Passes the dialog and the clicked view's id, so one callback can tell the config.items
        // targets apart.
        config.pending.invoke(this, v.id)
    }
}
