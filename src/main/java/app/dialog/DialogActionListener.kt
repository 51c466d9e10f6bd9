package app.dialog

import android.view.View

/**
 * 弹窗的操作监听.
 */
class DialogActionListener(val holder: LoadingDialog, val kind: Int) : View.OnClickListener {

    /**
     * KIND_DELETE starts account deletion through the dialog's listener (the screen: it shows its
     * loading state and sends the request, or tells an anonymous user that no account is logged
     * in); any other kind just dismisses the dialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            KIND_DELETE -> {
                holder.dialogListener!!.onDeleteAccount()
            }
            else -> {
                holder.dismiss()
            }
        }
    }

    companion object {

        /**
         * 执行删除账号的操作
         */
        const val KIND_DELETE = 0
    }
}
