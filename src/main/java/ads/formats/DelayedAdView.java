package ads.formats;

import android.os.Handler;
import android.view.View;

import org.json.JSONObject;

import tasks.DelayedTask;

/**
 * HtmlAd that waits 2000 ms before showing. Variants 0 and 1 post different DelayedTask kinds but
 * return the same view.
 */
public final class DelayedAdView extends HtmlAd {
    public final int variant;

    public DelayedAdView(String placementName, JSONObject config, JSONObject extras, int variant) {
        super(placementName, config, extras);
        this.variant = variant;
    }

    public static void showDelayedA(DelayedAdView view, net.AdSession callback) {
        view.superShow(callback);
    }

    public static void showDelayedB(DelayedAdView view, net.AdSession callback) {
        view.superShow(callback);
    }

    @Override
    public final void show(net.AdSession callback) {
        // Any variant other than 0 takes the second path. The delay runs on the calling thread's
        // Looper.
        switch (variant) {
            case 0: {
                new Handler().postDelayed(new DelayedTask(13, this, callback), 2000L);
                return;
            }
            default: {
                new Handler().postDelayed(new DelayedTask(16, this, callback), 2000L);
                return;
            }
        }
    }

    @Override
    public final View getView() {
        switch (variant) {
            case 0:
                return this.adContainer.rootLayout;
            default:
                return this.adContainer.rootLayout;
        }
    }

    // Gives the static helpers access to the inherited show
    private void superShow(net.AdSession callback) {
        super.show(callback);
    }
}
