/*
 * Clickable span for the splash screen's policy links, opening the privacy policy in WebActivity
 * for kind 0 and the terms of service for any other kind.
 */
package app.handlers

import android.view.View
import com.teltavik.romance.free.activity.SplashActivity
import com.teltavik.romance.free.activity.WebActivity

/**
 * mode goes to ColoredLinkSpan together with a fixed second argument of 1.
 */
class PolicyLinkClickListener constructor(val activity: SplashActivity,
    mode: Int,
    val kind: Int
) : ColoredLinkSpan(mode, 1) {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> WebActivity.gotoWebActivity(activity, "Privacy Policy", "https://readerapp.example/privacy-policy")
            else -> WebActivity.gotoWebActivity(activity, "Terms of Service", "https://readerapp.example/terms-of-service")
        }
    }
}
