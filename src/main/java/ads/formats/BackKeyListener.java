/*
 * Consumes the Back key for the wrapped action's target. When Back is pressed, the target is
 * marked not viewable, its state is set to "hidden" and its onShown callback runs, and true is
 * returned. Any other key or action returns false.
 */
package ads.formats;

import android.view.KeyEvent;
import android.view.View;

import com.calsavex.ads.ads.components.BackEnabledAction;

public final class BackKeyListener implements View.OnKeyListener {
    public final BackEnabledAction ad;

    public BackKeyListener(BackEnabledAction ad) {
        this.ad = ad;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so the key-up of the same Back press falls through unconsumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                BackEnabledAction ownerCl = this.ad;
                ownerCl.target.setViewable(false);
                ownerCl.target.setState("hidden");
                ownerCl.target.onShown();

                return true;
            }
        }

        return false;
    }
}
