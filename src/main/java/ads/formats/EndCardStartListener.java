/*
 * Event callback that VastAd adds to its container's w list. When the event fires, it resets the
 * ad's state and schedules a padding task. If the ad has an end card, it also registers a callback
 * on the end card and a progress listener on the container's tracker, which prepares the card near
 * the video's end.
 */
package ads.formats;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.calsavex.ads.ads.components.OnEventCallback;
import com.calsavex.ads.ads.components.VideoProgressTracker;

import ads.tasks.DelayedPadding;
import ads2.AdCallback;

public final class EndCardStartListener extends OnEventCallback {
    public final VastAd ad;
    public final RelativeLayout view;

    public EndCardStartListener(VastAd ad, RelativeLayout view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void onEvent() {
        VastAd ownerCl1 = this.ad;
        ownerCl1.resetState();

        // new Handler() binds to the calling thread's Looper, so onEvent must run on a thread that
        // has one. The task runs 2000 ms later.
        new Handler().postDelayed(new DelayedPadding(12, ownerCl1, this.view), 2000);

        AdUnit endCard = ownerCl1.endCard;
        if (endCard != null) {
            // This setup happens only when the ad has an end card; with no end card, only the
            // reset and the delayed task take place.
            AdCallback adCallback = new AdCallback(this, 1);
            endCard.listeners.add(adCallback);

            VideoProgressTracker videoProgressTracker = ownerCl1.adContainer.progressTracker;
            ProgressListener progressListener = new ProgressListener(this, videoProgressTracker);
            videoProgressTracker.progressListeners.add(progressListener);
        }
    }
}
