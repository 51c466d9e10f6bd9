/*
 * Progress hook that EndCardStartListener attaches to the container's video tracker. It prepares
 * the VastAd's end card when three seconds remain and then unregisters itself.
 */
package ads.formats;

import com.calsavex.ads.ads.components.VideoProgressTracker;


public final class ProgressListener extends com.calsavex.ads.ads.components.ProgressListener {
    public final EndCardStartListener owner;
    public final VideoProgressTracker ad;

    public ProgressListener(EndCardStartListener ownerCl1, VideoProgressTracker ownerCl2) {
        this.owner = ownerCl1;
        this.ad = ownerCl2;
    }

    @Override
    public final void onFinish() {
    }

    // Starts the end card three seconds before the video ends
    @Override
    public final void onProgress(int time) {
        VastAd ownerCl1 = this.owner.ad;
        // The test is equality, so it fires only on a tick reporting exactly three seconds left. A
        // 15.7 s duration truncates to 15 and fires at time 12.
        if ((int) ownerCl1.adContainer.durationSeconds - time == 3) {
            ownerCl1.endCard.prepare();
            this.ad.progressListeners.remove(this);
        }
    }
}
