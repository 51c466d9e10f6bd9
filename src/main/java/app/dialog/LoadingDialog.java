/*
 * Dialog subclass with two uses picked by type. Type 0 builds a full-screen delete-account dialog
 * in onCreate. The static show builds a type-1 loading dialog whose content is set before onCreate
 * runs, so its onCreate only calls the superclass.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltavik.romance.free.R;

public final class LoadingDialog extends Dialog {
    /**
     * Text shown in the loading dialog's title view. It is stored as Object and cast back to
     * String when written.
     */
    public Object message;
    public final int type;
    /** Handles the delete-account dialog's (type 0) confirm; set by the screen that shows it. */
    public DialogListener dialogListener;

    /**
     * What the delete-account dialog (type 0) asks of its screen: the delete button calls
     * onDeleteAccount; the cancel button only dismisses the dialog.
     */
    public interface DialogListener {
        void onDeleteAccount();
    }

    public LoadingDialog(Context context, int themeResId, int i) {
        super(context, themeResId);
        this.type = i;
    }

    @Override
    public void onCreate(Bundle outState) {
        View view;
        switch (this.type) {
            case 0:
                super.onCreate(outState);
                setContentView(R.layout.dialog_delete_account);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // -1 is MATCH_PARENT, so the transparent window covers the screen, and gravity
                    // 17 (Gravity.CENTER) centres the layout.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    window.setAttributes(layoutParams);
                    window.setGravity(17);
                }
                view = findViewById(R.id.tv_delete);
                TextView tvCancel = findViewById(R.id.tv_cancel);
                // Action 0 goes on the delete text and action 1 on the cancel text, and each
                // listener holds this dialog.
                view.setOnClickListener(new DialogActionListener(this, 0));
                tvCancel.setOnClickListener(new DialogActionListener(this, 1));
                return;
            default:
                super.onCreate(outState);
                return;
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call show() on the result. Neither
     * back presses nor outside touches can cancel it.
     */
    public static LoadingDialog show(Context con, String message) {
        LoadingDialog dialog = new LoadingDialog(con, R.style.dialogBg_dark_065, 1);
        dialog.message = "Loading...";
        View inflate = LayoutInflater.from(con).inflate(R.layout.dialog_loading_layout, null);
        TextView company = (TextView) inflate.findViewById(butterknife.R.id.title);
        company.setText((String) dialog.message);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // -2 is WRAP_CONTENT, so the centred window is only as big as the loading layout.
            params.width = -2;
            params.height = -2;
            dialogWindow.setAttributes(params);
            dialogWindow.setGravity(17);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // TextUtils.isEmpty is true for null and "". So show(ctx, null) keeps "Loading...", while
        // show(ctx, "Saving") replaces it with "Saving".
        if (!TextUtils.isEmpty(message)) {
            dialog.message = message;
            company.setText((String) dialog.message);
        }
        return dialog;
    }
}
