package ads.tasks;

import android.view.View;

import ads.formats.AdUnit;
import ads.html.HtmlAdBase;
import ads.html.InteractiveAdController;

/**
 * A step an ad format posts for later. kind 12: the ad's box (view) gets its 5 dp padding; 14: an
 * HTML interstitial is shown (session); 15: a VAST video is shown (session); 22: an MRAID error
 * (message) is reported to the creative for createCalendarEvent.
 */
public final class DelayedPadding implements Runnable {
    public final int kind;
    public final Object ad;
    public final Object arg;

    public DelayedPadding(int kind, Object ad, Object arg) {
        this.kind = kind;
        this.ad = ad;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                View view = (View) arg;
                if (view != null) {
                    int padding = AdUnit.dpToPx(5);
                    view.setPadding(padding, padding, padding, padding);
                }
                return;
            }
            case 14:
                ((HtmlAdBase) ad).doShow((net.AdSession) arg);
                return;
            case 15:
                ((InteractiveAdController) ad).show((net.AdSession) arg);
                return;
            default:
                ((HtmlAdBase) ad).fireErrorEvent((String) arg, "createCalendarEvent");
        }
    }
}
