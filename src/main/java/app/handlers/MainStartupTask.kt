/*
 * Runnable that shows one MainActivity startup prompt, chosen by mode: 0 shows the invite-code
 * dialog, 1 shows the rating dialog, and any other value starts the new-user free ticket flow.
 * Each branch first checks that the activity is still alive, using isUIFinish for mode 0 and
 * isFinishing otherwise. So a run that is posted and arrives after the activity has closed does
 * nothing.
 */
package app.handlers

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import butterknife.ButterKnife
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.MainActivity
import com.teltavik.romance.free.wigets.dialog.InvitecodeGetDialog
import com.teltavik.romance.free.wigets.dialog.RatingusDialog
import app.analytics.Analytics
import app.core.LockHolder
import app.core.NewUserTicketCoroutine
import app.glue.InviteCodeHandler
import app.util.AppInfoUtils
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainStartupTask(val activity: MainActivity, val mode: Int) : Runnable {

    override fun run() {


        when (mode) {


            0 -> {
                AppUtils.logError("branchIO", "mInviteRunnalbe")
                if (!activity.isUIFinish()) {
                    val inviteCode = AppInfoUtils.EMPTY_BYTES
                    // Closes any invite dialog still on screen before the new one replaces it in
                    // activity.inviteCodeDialog, so at most one is tracked there.
                    if (activity.inviteCodeDialog != null && activity.inviteCodeDialog!!.isShowing) {
                        activity.inviteCodeDialog!!.dismiss()
                    }
                    AppUtils.logError("branchIO", "mInviteRunnalbe showdialog")
                    val dialog = InvitecodeGetDialog(activity, R.style.dialogBg_dark_075)
                    val view = View.inflate(activity, R.layout.invite_getcode_layout, null)
                    ButterKnife.bind(dialog, view)
                    dialog.setContentView(view)
                    val window = dialog.window
                    // A transparent background with MATCH_PARENT width and height lets the
                    // inflated layout fill the window and draw its own backdrop.
                    window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = window.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    window.attributes = params
                    window.setGravity(Gravity.CENTER)
                    // Outside touches and the back key cannot dismiss this dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    activity.inviteCodeDialog = dialog
                    dialog.listener = InviteCodeHandler()
                    dialog.show()
                    // The flag is saved when the dialog is shown, not when the user responds to
                    // it.
                    AppUtils.putBoolean2("SP_HAS_SHOW_INVITE_DLG", true)
                    Analytics.getInstance().logEvent("InviteFriend_Wel_Show")
                }

            }


            1 -> {
                if (!activity.isFinishing) {
                    val dialog = RatingusDialog(activity)
                    dialog.setOnDismissListener(MainDialogDismissListener(0))
                    dialog.show()
                    Analytics.getInstance().logEventWithParam("Popup_Rate_Show", "OpenAPP")
                }

            }


            else -> {
                if (!activity.isFinishing) {
                    // The lock value is read here on the calling thread, so the coroutine gets the
                    // value current when run was called.
                    val manager = LockHolder.lock.value
                    AppUtils.logDebug("NewUserManger", "showNewUserFreeTicket start  " + (Looper.getMainLooper() == Looper.myLooper()))
                    // Launching in lifecycleScope on the main dispatcher ties the ticket coroutine
                    // to the activity, which cancels it when the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        NewUserTicketCoroutine(manager, activity).run()
                    }

                }

            }


        }

    }
}
