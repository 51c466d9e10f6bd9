/*
 * Debounced click listener for a RatingusDialog. After ButterKnife's base class filters rapid
 * repeat clicks, both type branches forward the view to the dialog's onClick, so buttons are
 * distinguished only by view.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.wigets.dialog.RatingusDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class RatingusClickListener extends DebouncingOnClickListener {
    public final int type;
    public final RatingusDialog binding;

    public RatingusClickListener(RatingusDialog ratingusDialog, int i) {
        this.type = i;
        this.binding = ratingusDialog;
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
