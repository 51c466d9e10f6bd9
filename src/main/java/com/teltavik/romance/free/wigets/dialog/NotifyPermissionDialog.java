package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.teltavik.romance.free.R;

import app.util.AppUtils;

/**
 * Asks the user to turn notifications on, so replies to their comments reach them. The comment
 * screens show it after a comment or reply is posted while notifications are off and
 * "sp_show_noti_dialog" is not set. Ok opens the app's notification settings; either button
 * closes the dialog and sets "sp_show_noti_dialog", so it is asked once.
 */
public class NotifyPermissionDialog extends Dialog {
    ImageView bg;
    View ok;

    public NotifyPermissionDialog(Context context) {
        super(context, R.style.dialogBg_dark_065);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window == null) return;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public void onClick(View view) {
        AppUtils.putBoolean2("sp_show_noti_dialog", true);
        if (view.getId() == R.id.ok) {
            Context context = getContext();
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        dismiss();
    }
}
