/*
 * Debounced click listener that holds only a type and no target. Past the base class's
 * repeat-click filter, every type value reaches a throw statement.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpClickListener extends DebouncingOnClickListener {
    public final int type;

    public HelpClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void doClick(View view) {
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
