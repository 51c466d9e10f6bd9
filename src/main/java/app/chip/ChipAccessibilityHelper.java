/*
 * Exposes a Material Chip to accessibility services as two virtual views, the chip body and its
 * close icon, on top of a generic virtual-view helper. Hit testing, the visible-view list, click
 * actions, node contents and focus all branch on the same id, so the close icon exists for
 * accessibility only while chip.c() holds. Clicks are forwarded to the chip's own performClick or
 * performCloseIconClick, and focus on the icon is written back into the chip so that it redraws.
 */
package app.chip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.accessibility.VirtualViewHelper;
import app.res.MaterialStrings;

// Virtual view 0 is the chip itself, virtual view 1 is its close icon.
public final class ChipAccessibilityHelper extends VirtualViewHelper {

    public final Chip chip;

    /**
     * The chip being described and the host view passed to the helper are taken as separate
     * arguments.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int virtualViewAt(float x, float y) {
        // Any point outside the rectangle from Chip.a(chip), and any point at all while chip.c()
        // is false, maps to the chip body.
        int result = 0;

        Chip chip = this.chip;
        if (chip.c() && Chip.a(chip).contains(x, y))
            result = 1;

        return result;
    }

    @Override
    public final void collectVisibleVirtualViews(ArrayList list) {
        // The chip body is always listed. The icon is added only when chip.c() holds, the icon is
        // visible and chip.d is set.
        list.add(0);

        Chip chip = this.chip;
        if (chip.c() && chip.isCloseIconVisible() && chip.d != null)
            list.add(1);
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle bundle) {
        // Action 16 is ACTION_CLICK. Every other action, and any id other than 0 or 1, returns
        // false.
        if (action == 16) {
            Chip chip = this.chip;

            if (virtualViewId == 0)
                return chip.performClick();

            if (virtualViewId == 1)
                return chip.performCloseIconClick();
        }

        return false;
    }

    @Override
    public final void populateHostNode(AccessibilityNodeInfoCompat compat) {
        Chip chip = this.chip;

        compat.setCheckable(chip.isCheckable());
        compat.setClickable(chip.isClickable());
        compat.setClassName(chip.getAccessibilityClassName());
        compat.setText(chip.getText());
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, AccessibilityNodeInfoCompat compat) {
        Context context;
        int resId;
        Chip chip;

        if (virtualViewId == 1) {
            chip = this.chip;
            CharSequence contentDescription = chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                compat.setContentDescription(contentDescription);
            } else {
                CharSequence text = chip.getText();
                context = chip.getContext();
                resId = MaterialStrings.mtrl_chip_close_icon_content_description;
                // When the chip text is empty, the format argument is "", and trim removes any
                // whitespace left at either end of the result.
                compat.setContentDescription(context.getString(resId, TextUtils.isEmpty(text) ? "" : text).trim());
            }

            compat.setBoundsInParent(Chip.b(chip));
            compat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            compat.setEnabled(chip.isEnabled());
            return;
        }

        // The chip body gets an empty description, because the host node already carries the
        // chip's text, checkable state and class name.
        compat.setContentDescription("");
        compat.setBoundsInParent(Chip.u);
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // The focus flag goes into chip.j, and refreshDrawableState makes the chip re-evaluate
            // its drawable state so that the icon's look follows accessibility focus.
            chip.j = hasFocus;
            chip.refreshDrawableState();
        }
    }
}
