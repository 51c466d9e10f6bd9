/*
 * Debounced click listener for a NotifyPermissionDialog. After the ButterKnife base class drops
 * rapid repeat clicks, doClick passes the view to the dialog's onClick. Type 0 and any other type
 * do the same, so the dialog separates its buttons by view.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.NotifyPermissionDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class NotifyPermissionClickListener extends DebouncingOnClickListener {
    public final int type;
    public final NotifyPermissionDialog binding;

    public NotifyPermissionClickListener(NotifyPermissionDialog notifyPermissionDialog, int i) {
        this.type = i;
        this.binding = notifyPermissionDialog;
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
