package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.SplashActivity

/**
 * Privacy dialog shown on the splash screen on first run. Its content is the layout in
 * [ReaderListState.page]; [ReaderListState.callback] wires it (Agree, disagree, policy links).
 */
class PermissionDialog(
    val activity: SplashActivity,
    val params: ReaderListState
) : Dialog(activity, if (params.themeId != -1) params.themeId else R.style.dialogBg_dark_065) {

    private var content: View? = null

    /**
     * Not shown once the splash is finishing, since its window is going away.
     */
    override fun show() {
        if (activity.isFinishing) {
            return
        }
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, params.page, null)
        content = view
        setContentView(view)
        // The splash (its Back is off) waits for Agree or disagree: neither Back nor a tap outside
        // cancels the dialog, whatever params.cancelable and params.outsideCancelable say.
        setCancelable(false)
        window?.let { window ->
            if (params.transparent) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        params.onCancel?.let { onCancel -> setOnCancelListener { onCancel.invoke(view, this) } }
        params.onDismiss?.let { onDismiss -> setOnDismissListener { onDismiss.invoke(view, this) } }
        params.callback?.invoke(view, this)
    }
}
