/*
 * Checked-state listener for a chip in a group. It first lets the group's tracker react, then
 * passes the event on to the listener stored in chip.e. chip.f must be a DataHolder whose value is
 * the tracker; otherwise the casts throw ClassCastException.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.a_2;
import com.google.android.material.internal.h_2;

import app.shared.DataHolder;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Chip chip = this.chip;
        h_2 delegate = chip.f;
        if (delegate != null) {
            a_2 group = (a_2) ((DataHolder) delegate).value;

            // Checking calls group.a(chip) and unchecking calls group.f with group.b. group.e()
            // runs only when that call returns true.
            boolean handled = isChecked
                    ? group.a(chip)
                    : group.f(chip, group.b);

            if (handled) {
                group.e();
            }
        }

        CompoundButton.OnCheckedChangeListener listener = chip.e;
        if (listener != null)
            listener.onCheckedChanged(button, isChecked);
    }
}
