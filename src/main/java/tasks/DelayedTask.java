package tasks;

import android.view.View;

import com.calsavex.ads.ads.components.ViewabilityTracker;

import ads.formats.AdUnit;
import ads.formats.DelayedAdView;
import ads.html.HtmlAdBase;
import ads.html.InteractiveAdController;

/**
 * A step an ad unit posts for later. kind 11: the viewability check that follows an impression
 * (1 s for HTML, 2 s for video): the tracker measures the ad's view again and tells its
 * listeners; 13 and 16: a delayed banner or medium rectangle is shown with its session.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object ad;
    public final Object arg;

    public DelayedTask(int kind, Object ad, Object arg) {
        this.kind = kind;
        this.ad = ad;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                ViewabilityTracker tracker = (ViewabilityTracker) arg;
                View view = null;
                if (ad instanceof HtmlAdBase && ((HtmlAdBase) ad).adContainer != null) {
                    view = ((HtmlAdBase) ad).adContainer.rootLayout;
                } else if (ad instanceof InteractiveAdController && ((InteractiveAdController) ad).adContainer != null) {
                    view = ((InteractiveAdController) ad).adContainer.playerView;
                }
                if (tracker != null && view != null) {
                    tracker.checkVisibleLater(view);
                }
                return;
            }
            case 13:
                DelayedAdView.showDelayedA((DelayedAdView) ad, (net.AdSession) arg);
                return;
            default:
                DelayedAdView.showDelayedB((DelayedAdView) ad, (net.AdSession) arg);
        }
    }
}
