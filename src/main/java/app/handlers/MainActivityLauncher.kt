/*
 * Starts MainActivity from any context, passing the tab to show and the launch source as extras.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import app.util.AppUtils
import com.teltavik.romance.free.activity.MainActivity

object MainActivityLauncher {
    @JvmStatic
    fun gotoMainActivity(context: Context, habitatCode: Int, from: String?) {
        AppUtils.logInfo("onesignaluser", "MainActivity gotoMainActivity:$from")
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(
            "showNovelTab", if (habitatCode < 5 && habitatCode >= 0) habitatCode else 2
        )
        intent.putExtra("from", from)
        context.startActivity(intent)
    }
}
