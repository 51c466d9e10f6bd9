package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.romance.free.R;

import app.handlers.SettingActivityHolder;

/**
 * Logout confirmation opened from the settings screen. Ok closes it and logs the user out through
 * clickListener; cancel only closes it.
 */
public class LogoutDialog extends Dialog {

    @BindView(R.id.bg)
    ImageView bg;

    @BindView(R.id.ok)
    View ok;

    @BindView(R.id.cancel)
    View cancel;

    public SettingActivityHolder clickListener;

    public LogoutDialog(Context context, int style) {
        super(context, style);
    }

    @OnClick
    public void viewClick(View view) {
        int i = view.getId();
        if (i == R.id.ok) {
            dismiss();
            if (clickListener != null) {
                clickListener.logout();
            }
        } else if (i == R.id.cancel) {
            dismiss();
        }
    }
}
