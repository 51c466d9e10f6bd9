package floating

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Asks for the "display over other apps" permission that a floating window outside the app
 * needs. When it is already granted nothing happens.
 */
object FloatingHelper {
    @JvmStatic
    fun requestFloatPermission(activity: Activity) {
        if (Settings.canDrawOverlays(activity)) return
        try {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
        } catch (ignored: Exception) {
            // A device without the settings screen leaves the permission as it is.
        }
    }
}
