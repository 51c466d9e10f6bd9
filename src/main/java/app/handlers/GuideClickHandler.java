/*
 * Debounced click listener for GuideActivity that hands each accepted click, with the clicked
 * view, to onViewClick.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.GuideActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class GuideClickHandler extends DebouncingOnClickListener {
    /**
     * Set at construction, but all eight branches of doClick (0 through 6 and default) make the
     * same call, so its value has no effect.
     */
    public final int kind;
    public final GuideActivity activity;

    public GuideClickHandler(GuideActivity guideActivity, int kind) {
        this.kind = kind;
        this.activity = guideActivity;
    }

    /**
     * The Butterknife base class calls this only for a click that its debounce lets through.
     */
    @Override // click.ClickListenerBase
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onViewClick(view);
                return;
            case 1:
                this.activity.onViewClick(view);
                return;
            case 2:
                this.activity.onViewClick(view);
                return;
            case 3:
                this.activity.onViewClick(view);
                return;
            case 4:
                this.activity.onViewClick(view);
                return;
            case 5:
                this.activity.onViewClick(view);
                return;
            case 6:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
