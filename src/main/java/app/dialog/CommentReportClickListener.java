/*
 * Debounced click listener for a CommentReportDialog, with its type fixed at construction. After
 * the ButterKnife base class filters rapid repeat clicks, doClick forwards the clicked view to the
 * dialog's onClick.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.CommentReportDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentReportClickListener extends DebouncingOnClickListener {
    public final int type;
    public final CommentReportDialog binding;

    public CommentReportClickListener(CommentReportDialog commentReportDialog, int i) {
        this.type = i;
        this.binding = commentReportDialog;
    }

    @Override
    public final void doClick(View view) {
        // Types 0 to 4 and any other value all reach the same onClick(view), so the dialog has to
        // tell its buttons apart by the view it receives.
        switch (this.type) {
            case 0:
                this.binding.onClick(view);
                return;
            case 1:
                this.binding.onClick(view);
                return;
            case 2:
                this.binding.onClick(view);
                return;
            case 3:
                this.binding.onClick(view);
                return;
            case 4:
                this.binding.onClick(view);
                return;
            default:
                this.binding.onClick(view);
                return;
        }
    }
}
