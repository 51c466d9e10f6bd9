/*
 * Link span for the login screen that opens an agreement page in WebActivity. Its color and
 * underline come from ColoredLinkSpan with mode 0.
 */
package app.handlers

import android.view.View
import com.teltavik.romance.free.activity.LoginActivity
import com.teltavik.romance.free.activity.WebActivity

// mode5 0 opens the privacy policy, any other value the terms of service
class AgreementLinkSpan(val activity: LoginActivity,
                        color: Int, val mode5: Int
) : ColoredLinkSpan(color, 0) {

    /**
     * The branch picks which title and URL pair WebActivity receives.
     */
    override fun onClick(widget: View) {
        when (mode5) {
            0 -> {
                WebActivity.gotoWebActivity(activity, "Privacy Policy", "https://docs.example/privacy-policy")
            }
            else -> {
                WebActivity.gotoWebActivity(activity, "Terms of Service", "https://docs.example/terms-of-service")
            }
        }
    }
}
