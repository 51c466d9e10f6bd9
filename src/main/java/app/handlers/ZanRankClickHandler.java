/*
 * Debounced click listener for ZanRankActivity that forwards each accepted click to onViewClicked.
 * Kinds 0, 1 and any other value make the same call, so the clicked view alone decides the
 * outcome.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.ZanRankActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ZanRankClickHandler extends DebouncingOnClickListener {
    public final int kind;
    public final ZanRankActivity activity;

    public ZanRankClickHandler(ZanRankActivity zanRankActivity, int kind) {
        this.kind = kind;
        this.activity = zanRankActivity;
    }

    @Override // click.ClickListenerBase
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onViewClicked(view);
                return;
            case 1:
                this.activity.onViewClicked(view);
                return;
            default:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
