/*
 * Dialog holding a background image and an ok button, where an ok click dismisses it and any other
 * id is ignored. Nothing in this class sets content or binds views.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.romance.free.R;

import app.glue.InviteCodeHandler;

public class InvitecodeGetDialog extends Dialog {

    @BindView(R.id.bg)
    ImageView bg;

    @BindView(R.id.ok)
    View ok;

    public InviteCodeHandler listener;

    public InvitecodeGetDialog(Context context, int style) {
        super(context, style);
    }

    @OnClick
    public void viewClick(View view) {
        int i = view.getId();
        if (i == R.id.ok) {
            dismiss();
        }
    }
}
