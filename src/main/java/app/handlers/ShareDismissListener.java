/*
 * When a share dialog is dismissed, a tap anywhere on the share screen's root view closes the
 * activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.teltavik.romance.free.activity.ShareActivity;

public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final ShareActivity activity;

    public ShareDismissListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        View view = this.activity.rootView;
        // If rootView is null, dismissal adds no click handler and the screen stays open until
        // closed another way.
        if (view != null) {
            // A tap on the empty screen then closes the share screen.
            view.setOnClickListener(v -> this.activity.finish());
        }
    }
}
