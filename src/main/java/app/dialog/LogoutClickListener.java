package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.LogoutDialog;

import app.click.ClickListenerBase;

public final class LogoutClickListener extends ClickListenerBase {
    public final int type;
    public final LogoutDialog binding;

    public LogoutClickListener(LogoutDialog logoutDialog, int i) {
        this.type = i;
        this.binding = logoutDialog;
    }

    @Override
    public final void onViewClick(View view) {
        // Every type value passes the clicked view unchanged to LogoutDialog.viewClick.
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
