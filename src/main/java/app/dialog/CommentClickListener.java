package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.CommentDialog;

import app.click.ClickListenerBase;

public final class CommentClickListener extends ClickListenerBase {
    public final int type;
    public final CommentDialog binding;

    public CommentClickListener(CommentDialog commentDialog, int i) {
        this.type = i;
        this.binding = commentDialog;
    }

    @Override
    public final void onViewClick(View view) {
        // Every type value, including ones not listed, passes the clicked view unchanged to
        // CommentDialog.onClick.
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
