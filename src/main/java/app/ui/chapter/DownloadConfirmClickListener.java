package app.ui.chapter;

import android.view.View;

import com.teltavik.romance.free.wigets.DownloadConfirmDialog;

import listener.ClickListenerBase;

public final class DownloadConfirmClickListener extends ClickListenerBase {
    public final int clickType;
    public final DownloadConfirmDialog dialog;

    public DownloadConfirmClickListener(DownloadConfirmDialog downloadConfirmDialog, int i) {
        super();
        this.clickType = i;
        this.dialog = downloadConfirmDialog;
    }

    @Override
    public final void onViewClick(View view) {
        switch (this.clickType) {
            case 0:
                this.dialog.viewClick(view);
                return;
            default:
                this.dialog.viewClick(view);
                return;
        }
    }
}
