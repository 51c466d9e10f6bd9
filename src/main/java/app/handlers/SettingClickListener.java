/*
 * Delivers clicks from a settings screen to SettingActivity.onViewClick. It extends ButterKnife's
 * DebouncingOnClickListener, so doClick runs only for taps that are not rapid repeats.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.SettingActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;
    /**
     * Stored per instance, but doClick makes the same call for every value.
     */
    public final int type;

    public SettingClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    // app.click.ClickListenerBase
    public final void doClick(View view) {
        // The nine branches, cases 0 to 7 and default, all call onViewClick with the clicked view.
        // Behavior for a given button is therefore decided inside SettingActivity, and a type
        // outside 0 to 7 still works.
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
            case 4:
                this.activity.onViewClick(view);
                return;
            case 5:
                this.activity.onViewClick(view);
                return;
            case 6:
                this.activity.onViewClick(view);
                return;
            case 7:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
