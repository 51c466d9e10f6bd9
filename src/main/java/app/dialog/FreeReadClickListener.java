package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.FreeReadDialog;

import app.click.ClickListenerBase;

public final class FreeReadClickListener extends ClickListenerBase {
    public final int type;
    public final FreeReadDialog binding;

    public FreeReadClickListener(FreeReadDialog freeReadDialog, int i) {
        this.type = i;
        this.binding = freeReadDialog;
    }

    @Override
    public final void onViewClick(View view) {
        // Every type value passes the clicked view unchanged to FreeReadDialog.onClick.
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
