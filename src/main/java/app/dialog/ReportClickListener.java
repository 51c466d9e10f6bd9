/*
 * Debounced click listener for a ReportDialog, created with a type value. After the ButterKnife
 * base class filters rapid repeat clicks, doClick forwards the clicked view to the dialog's
 * onClick.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.ReportDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportClickListener extends DebouncingOnClickListener {
    public final int type;
    public final ReportDialog binding;

    public ReportClickListener(ReportDialog report, int i) {
        this.type = i;
        this.binding = report;
    }

    @Override
    public final void doClick(View view) {
        // Types 0 to 6 and the default all make the identical onClick(view) call. A new type value
        // therefore changes nothing unless the dialog itself tells the views apart.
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
            case 5:
                this.binding.onClick(view);
                return;
            case 6:
                this.binding.onClick(view);
                return;
            default:
                this.binding.onClick(view);
                return;
        }
    }
}
