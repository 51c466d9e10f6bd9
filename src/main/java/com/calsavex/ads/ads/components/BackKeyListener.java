/*
 * Key listener that hides an EndCardPlacement when back is pressed; the owner's target must be
 * that type.
 */
package com.calsavex.ads.ads.components;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final BackEnabledAction owner;

    public BackKeyListener(BackEnabledAction owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Back key press hides the end card
        if (event.getAction() == 0 && keyCode == 4) {
            ((EndCardPlacement)this.owner.target).setViewable(false);
            ((EndCardPlacement)this.owner.target).setState("hidden");
            ((EndCardPlacement)this.owner.target).onShown();

            // Only a down event with key code 4 is consumed, which keeps the web view from
            // handling back itself. All other keys and actions return false.
            return true;
        } else {
            return false;
        }
    }
}
