/*
 * Hides the home screen's floating pendant when tapped; the kind given at construction decides how
 * much is hidden.
 */
package app.handlers

import android.view.View
import app.analytics.Analytics
import com.teltavik.romance.free.activity.MainActivity

class MainFloatCloseListener(val activity: MainActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 hides the image and its close button and logs Pendant_Invite_Close; any other
        // kind hides only the image and logs nothing.
        when (kind) {
            0 -> {
                activity.mHomeFloatIv!!.visibility = View.GONE
                activity.mHomeCloseIv!!.visibility = View.GONE
                Analytics.getInstance().logEvent("Pendant_Invite_Close")
            }
            else -> activity.mHomeFloatIv!!.visibility = View.GONE
        }
    }
}
