/*
 * Routes clicks on a language screen to LanguageActivity.onViewClick, through ButterKnife's
 * DebouncingOnClickListener, which calls doClick only for taps it does not filter.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.LanguageActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class LanguageClickListener extends DebouncingOnClickListener {
    public final LanguageActivity activity;
    public final int type;

    public LanguageClickListener(LanguageActivity languageActivity, int type) {
        this.type = type;
        this.activity = languageActivity;
    }

    @Override
    // app.click.ClickListenerBase
    public final void doClick(View view) {
        // All five branches, cases 0 to 3 and default, make the same call with the clicked view,
        // so any per-view handling lies in onViewClick.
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
