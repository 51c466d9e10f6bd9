/*
 * Debounced click listener for a ReplyDialog. Once the ButterKnife base class has dropped rapid
 * repeat clicks, doClick passes the clicked view to onClick the same way for every type.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.ReplyDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class ReplyClickListener extends DebouncingOnClickListener {
    public final int type;
    public final ReplyDialog binding;

    public ReplyClickListener(ReplyDialog replyDialog, int i) {
        this.type = i;
        this.binding = replyDialog;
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
