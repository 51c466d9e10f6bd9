package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.ExitReadDialog;

import app.click.ClickListenerBase;

public final class ExitReadClickListener extends ClickListenerBase {
    public final int type;
    public final ExitReadDialog binding;

    public ExitReadClickListener(ExitReadDialog exitReadDialog, int i) {
        this.type = i;
        this.binding = exitReadDialog;
    }

    @Override
    public final void onViewClick(View view) {
        // Every type value passes the clicked view unchanged to ExitReadDialog.onClick.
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
