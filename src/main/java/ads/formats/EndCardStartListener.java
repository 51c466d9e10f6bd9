package ads.formats;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.calsavex.ads.ads.components.h0;
import com.calsavex.ads.ads.components.i0_2;

import ads.tasks.DelayedPadding;
import ads2.AdCallback;

/**
 * VastAd adds this to the container's w list. When triggered, it resets the ad and schedules a
 * delayed task two seconds later.
 */
public final class EndCardStartListener extends h0 {
    public final VastAd ad;
    public final RelativeLayout view;

    public EndCardStartListener(VastAd ad, RelativeLayout view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void a() {
        VastAd ownerCl1 = this.ad;
        ownerCl1.resetState();

        new Handler().postDelayed(new DelayedPadding(12, ownerCl1, this.view), 2000);

        AdUnit endCard = ownerCl1.endCard;
        // With no end card, only the reset and the delayed task happen. Otherwise a listener and a
        // progress listener are hooked in.
        if (endCard != null) {
            AdCallback adCallback = new AdCallback(this, 1);
            endCard.listeners.add(adCallback);

            i0_2 videoProgressTracker = ownerCl1.adContainer.y;
            ProgressListener progressListener = new ProgressListener(this, videoProgressTracker);
            videoProgressTracker.a.add(progressListener);
        }
    }
}
