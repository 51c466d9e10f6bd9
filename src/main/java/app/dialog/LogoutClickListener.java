/*
 * Debounced click listener for a LogoutDialog. Once ButterKnife's base class has filtered rapid
 * repeat clicks, doClick hands the view to the dialog's viewClick, and both type branches make
 * that same call.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.LogoutDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class LogoutClickListener extends DebouncingOnClickListener {
    public final int type;
    public final LogoutDialog binding;

    public LogoutClickListener(LogoutDialog logoutDialog, int i) {
        this.type = i;
        this.binding = logoutDialog;
    }

    @Override
    public final void doClick(View view) {
        switch (this.type) {
            case 0:
                this.binding.viewClick(view);
                return;
            default:
                this.binding.viewClick(view);
                return;
        }
    }
}
