/*
 * Debounced click listener for an ExitReadDialog. After ButterKnife's base class filters rapid
 * repeat clicks, both type branches forward the view to the same onClick, which leaves the dialog
 * to tell buttons apart by view.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.ExitReadDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class ExitReadClickListener extends DebouncingOnClickListener {
    public final int type;
    public final ExitReadDialog binding;

    public ExitReadClickListener(ExitReadDialog exitReadDialog, int i) {
        this.type = i;
        this.binding = exitReadDialog;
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
