package ads.formats;

import android.view.KeyEvent;
import android.view.View;

import com.calsavex.ads.ads.components.x_2;

/**
 * Consumes the back key on key-down and makes three calls on the ad's h member. Other keys and
 * actions return false and pass through.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final x_2 ad;

    public BackKeyListener(x_2 ad) {
        this.ad = ad;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                x_2 ownerCl = this.ad;
                ownerCl.h.S(false);
                ownerCl.h.Q("hidden");
                ownerCl.h.d();

                return true;
            }
        }

        return false;
    }
}
