/*
 * Passes debounced clicks on to the dialog's viewClick.
 */
package app.ui.chapter;

import android.view.View;

import com.teltavik.romance.free.wigets.DownloadConfirmDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class DownloadConfirmClickListener extends DebouncingOnClickListener {
    public final int clickType;
    public final DownloadConfirmDialog dialog;

    public DownloadConfirmClickListener(DownloadConfirmDialog downloadConfirmDialog, int i) {
        super();
        this.clickType = i;
        this.dialog = downloadConfirmDialog;
    }

    @Override
    public final void doClick(View view) {
        // Both branches call the same method, so clickType does not change what a click does.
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
