/*
 * Forwards clicks on an inbox comments screen to InboxCommentsActivity.onViewClick after
 * ButterKnife's DebouncingOnClickListener has filtered repeated taps.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.InboxCommentsActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class InboxCommentsClickListener extends DebouncingOnClickListener {
    public final InboxCommentsActivity activity;
    public final int type;

    public InboxCommentsClickListener(InboxCommentsActivity inboxCommentsActivity, int type) {
        this.type = type;
        this.activity = inboxCommentsActivity;
    }

    @Override
    // app.click.ClickListenerBase
    public final void doClick(View view) {
        // Type 0 and every other type make the same call, so type only tells instances apart.
        switch (this.type) {
            case 0:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
