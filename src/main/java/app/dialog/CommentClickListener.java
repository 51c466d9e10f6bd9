/*
 * Debounced click listener for a CommentDialog. ButterKnife's base class filters rapid repeat
 * clicks, then doClick passes the view to the dialog's onClick. The type value picks no separate
 * path, since both branches call the same method.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.CommentDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentClickListener extends DebouncingOnClickListener {
    public final int type;
    public final CommentDialog binding;

    public CommentClickListener(CommentDialog commentDialog, int i) {
        this.type = i;
        this.binding = commentDialog;
    }

    @Override
    public final void doClick(View view) {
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
