/*
 * Sends taps on a language selection screen to SelectLanguageActivity.onViewClick, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeats.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.SelectLanguageActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectLanguageClickListener extends DebouncingOnClickListener {
    public final SelectLanguageActivity activity;
    public final int type;

    public SelectLanguageClickListener(SelectLanguageActivity selectLanguageActivity, int type) {
        this.type = type;
        this.activity = selectLanguageActivity;
    }

    @Override
    // app.click.ClickListenerBase
    public final void doClick(View view) {
        // Cases 0 to 3 and the default branch are identical calls, so every type value, including
        // ones outside 0 to 3, reaches onViewClick with the tapped view.
        switch (this.type) {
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
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
