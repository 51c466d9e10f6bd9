/*
 * Debounced click listener for a NovelNowShareDialog. After ButterKnife's base class filters rapid
 * repeat clicks, doClick hands the clicked view to the dialog's viewClick, leaving the dialog to
 * act on which view it was.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
    public final int type;
    public final NovelNowShareDialog binding;

    public ShareClickListener(NovelNowShareDialog novelNowShareDialog, int i) {
        this.type = i;
        this.binding = novelNowShareDialog;
    }

    @Override
    public final void doClick(View view) {
        // All four branches call viewClick(view), so the type only labels the listener and has no
        // effect on what runs.
        switch (this.type) {
            case 0:
                this.binding.viewClick(view);
                return;
            case 1:
                this.binding.viewClick(view);
                return;
            case 2:
                this.binding.viewClick(view);
                return;
            default:
                this.binding.viewClick(view);
                return;
        }
    }
}
