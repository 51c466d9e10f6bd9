/*
 * Debounced click listener for the comment detail screen; kind 0, kind 1 and every other kind all
 * forward the clicked view to the activity's onViewClick.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.CommentDetailActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class CommentDetailClickListener extends DebouncingOnClickListener {
    public final int kind;
    public final CommentDetailActivity activity;

    public CommentDetailClickListener(final CommentDetailActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Runs behind DebouncingOnClickListener, so rapid repeat clicks are filtered out before they
     * reach this method.
     */
    @Override
    public final void doClick(final View view) {
        switch (kind) {
            case 0: {
                activity.onViewClick(view);
                return;
            }
            case 1: {
                activity.onViewClick(view);
                return;
            }
            default: {
                activity.onViewClick(view);
            }
        }
    }
}
