package app.dialog;

import android.view.View;

import app.click.ClickListenerBase;

public final class HelpClickListener extends ClickListenerBase {
    public final int type;

    /**
     * The type is stored as given. No range is checked.
     */
    public HelpClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onViewClick(View view) {
        switch (this.type) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }
}
