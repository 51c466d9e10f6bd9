/*
 * Keeps a ChipGroup's tracker in step with its children. Each chip added directly to the group
 * gets an id if it lacks one, is registered in the tracker's map by id, is passed to the tracker
 * if it is already checked, and receives a DataHolder wrapping the tracker as its internal checked
 * listener. Removal undoes this by clearing that listener and dropping the id from the tracker's
 * map and set. Every event, for a chip or not, is then forwarded to the optional delegate
 * listener.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.a_2;

import java.util.HashMap;
import java.util.HashSet;

import app.shared.DataHolder;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct children of this group count. Events from other parents, and from views that
        // are not chips, go straight to the delegate.
        if (parent == chipGroup) {
            if (child instanceof Chip) {
                // -1 is View.NO_ID. A generated id gives the chip a key in the tracker map.
                if (child.getId() == -1)
                    child.setId(ViewCompat.generateViewId());

                Chip chip = (Chip) child;

                a_2 checkedTracker = chipGroup.h;
                ((HashMap) checkedTracker.c).put(chip.getId(), chip);
                if (chip.isChecked())
                    checkedTracker.a(chip);

                DataHolder checkedListener = new DataHolder(checkedTracker);
                chip.setInternalOnCheckedChangeListener(checkedListener);
            }
        }

        ViewGroup.OnHierarchyChangeListener delegate = this.delegate;
        if (delegate != null)
            delegate.onChildViewAdded(parent, child);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup) {
            if (child instanceof Chip) {
                Chip chip = (Chip) child;

                a_2 checkedTracker = chipGroup.h;
                checkedTracker.getClass();
                // Clearing the internal listener stops a removed chip from reporting check changes
                // to this group's tracker.
                chip.setInternalOnCheckedChangeListener(null);
                ((HashMap) checkedTracker.c).remove(Integer.valueOf(chip.getId()));
                ((HashSet) checkedTracker.d).remove(Integer.valueOf(chip.getId()));
            }
        }

        ViewGroup.OnHierarchyChangeListener delegate = this.delegate;
        if (delegate != null)
            delegate.onChildViewRemoved(parent, child);
    }
}
