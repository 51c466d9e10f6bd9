/*
 * Animator listener that, when an animation ends, hands its dialog to a static finishing method
 * chosen by type: 0 for EasyDialog, any other value for PermissionDialog.
 */
package app.dialog;

import android.animation.Animator;
import android.app.Dialog;

public final class DialogAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Dialog dialog;

    public DialogAnimatorListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The cast must match the type or a ClassCastException is thrown. Android also calls
        // onAnimationEnd after onAnimationCancel, so a cancelled animation still finishes the
        // dialog.
        switch (this.type) {
            case 0:
                EasyDialog.onAnimationFinished((EasyDialog) this.dialog);
                return;
            default:
                PermissionDialog.onAnimationFinished((PermissionDialog) this.dialog);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
