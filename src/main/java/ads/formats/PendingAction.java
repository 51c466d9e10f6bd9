package ads.formats;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A step an AdActionTask posts for later. kind 4: a VAST ad's video ended and no end card came,
 * so its activity is finished; kind 5: an outstream ad slid out, so its view leaves the page.
 */
public final class PendingAction implements Runnable {
    public final AdActionTask task;
    public final int kind;

    public PendingAction(AdActionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            Activity activity = ((VastAd) task.target).activity;
            if (activity != null) {
                activity.finish();
            }
        } else {
            ArcCommand ad = (ArcCommand) task.target;
            if (ad.contentView != null && ad.contentView.getParent() != null) {
                ((ViewGroup) ad.contentView.getParent()).removeView(ad.contentView);
            }
        }
    }
}
