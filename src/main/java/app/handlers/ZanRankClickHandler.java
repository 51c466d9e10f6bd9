package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.ZanRankActivity;

import click.ClickListenerBase;

/**
 * Every kind calls onViewClicked with the clicked view, so kind does not change behaviour. The
 * activity can tell clicks apart only by the view.
 */
public final class ZanRankClickHandler extends ClickListenerBase {
    public final int kind;
    public final ZanRankActivity activity;

    public ZanRankClickHandler(ZanRankActivity zanRankActivity, int kind) {
        this.kind = kind;
        this.activity = zanRankActivity;
    }

    @Override // click.ClickListenerBase
    public final void handleClick(View view) {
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
