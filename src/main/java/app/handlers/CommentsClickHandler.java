/*
 * Debounced click handler that forwards every accepted click on CommentsActivity's views to
 * onViewClick. Both branches of kind make the same call, so only the view passed in tells buttons
 * apart.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.CommentsActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentsClickHandler extends DebouncingOnClickListener {
    public final int kind;
    public final CommentsActivity activity;

    public CommentsClickHandler(CommentsActivity commentsActivity, int kind) {
        this.kind = kind;
        this.activity = commentsActivity;
    }

    @Override // click.ClickListenerBase
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
