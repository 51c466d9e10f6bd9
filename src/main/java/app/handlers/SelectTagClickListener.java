/*
 * Passes debounced taps on a tag selection screen to SelectTagActivity.onViewClick with the tapped
 * view.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.SelectTagActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectTagClickListener extends DebouncingOnClickListener {
    public final SelectTagActivity activity;
    public final int type;

    public SelectTagClickListener(SelectTagActivity selectTagActivity, int type) {
        this.type = type;
        this.activity = selectTagActivity;
    }

    @Override
    // app.click.ClickListenerBase
    public final void doClick(View view) {
        // Types 0, 1 and every other value take the same path; type changes nothing about the
        // call.
        switch (this.type) {
            case 0:
                this.activity.onViewClick(view);
                return;
            case 1:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
