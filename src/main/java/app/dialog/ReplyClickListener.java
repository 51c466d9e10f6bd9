package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.ReplyDialog;

import app.click.ClickListenerBase;

public final class ReplyClickListener extends ClickListenerBase {
    public final int type;
    public final ReplyDialog binding;

    public ReplyClickListener(ReplyDialog replyDialog, int i) {
        this.type = i;
        this.binding = replyDialog;
    }

    @Override
    public final void onViewClick(View view) {
        // Every type value passes the clicked view unchanged to ReplyDialog.onClick.
        switch (this.type) {
            case 0:
                this.binding.onClick(view);
                return;
            default:
                this.binding.onClick(view);
                return;
        }
    }
}
