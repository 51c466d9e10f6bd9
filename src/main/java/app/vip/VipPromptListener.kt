package app.vip

import android.app.Activity
import app.startup.SubscriptionViewModel

/**
 * The listener the audio player's VIP prompt (GotoVipDialog) is given: the screen it shows on and the
 * view model that keeps the dialog. The dialog keeps it but calls nothing on it.
 */
class VipPromptListener(val activity: Activity, val model: SubscriptionViewModel) : VipDialogListener
