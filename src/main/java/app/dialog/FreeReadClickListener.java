/*
 * Debounced click listener for a FreeReadDialog. Once ButterKnife's base class has dropped rapid
 * repeat clicks, both type branches send the clicked view to the dialog's single onClick handler.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.FreeReadDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class FreeReadClickListener extends DebouncingOnClickListener {
    public final int type;
    public final FreeReadDialog binding;

    public FreeReadClickListener(FreeReadDialog freeReadDialog, int i) {
        this.type = i;
        this.binding = freeReadDialog;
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
