/*
 * Binds the dialog's background image and its cancel and ok views by id. Cancel and ok each get a
 * click listener built from the dialog and a distinct int. unbind nulls the dialog's fields and
 * removes those listeners; a second call throws.
 */
package com.teltavik.romance.free.wigets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import app.ui.chapter.DownloadConfirmClickListener;

import com.teltavik.romance.free.R;

public class DownloadConfirmDialog_ViewBinding implements Unbinder {
    public DownloadConfirmDialog target;

    /**
     * Kept here so unbind can still reach the two views after the dialog's own fields are nulled.
     */
    public View cancelView;
    public View okView;

    public DownloadConfirmDialog_ViewBinding(DownloadConfirmDialog target, View source) {
        this.target = target;

        target.tipWechatBg = Utils.findRequiredViewAsType(source, R.id.tip_wechat_bg, "field 'tipWechatBg'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'viewClick'");
        target.cancel = view;
        cancelView = view;
        view.setOnClickListener(new DownloadConfirmClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'viewClick'");
        target.ok = view;
        okView = view;
        view.setOnClickListener(new DownloadConfirmClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        DownloadConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tipWechatBg = null;
        target.cancel = null;
        target.ok = null;

        // Removing the listeners drops the views' references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
