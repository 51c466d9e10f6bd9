/*
 * Debounced listener that passes every accepted click on an InboxActivity view to the activity's
 * onClick.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.InboxActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class InboxClickHandler extends DebouncingOnClickListener {
    /**
     * Chosen per view at construction, but each of the eight switch branches makes the same call,
     * so only the clicked view steers what the activity does.
     */
    public final int kind;
    public final InboxActivity activity;

    public InboxClickHandler(InboxActivity inboxActivity, int kind) {
        this.kind = kind;
        this.activity = inboxActivity;
    }

    /**
     * Called by the Butterknife base class after its debounce check, so a repeat tap that the
     * check rejects never reaches the activity.
     */
    @Override // click.ClickListenerBase
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onClick(view);
                return;
            case 1:
                this.activity.onClick(view);
                return;
            case 2:
                this.activity.onClick(view);
                return;
            case 3:
                this.activity.onClick(view);
                return;
            case 4:
                this.activity.onClick(view);
                return;
            case 5:
                this.activity.onClick(view);
                return;
            case 6:
                this.activity.onClick(view);
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
