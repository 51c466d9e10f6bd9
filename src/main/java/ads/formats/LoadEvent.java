package ads.formats;

import android.view.View;

import com.calsavex.ads.ads.components.ArcSegment;

import ads.html.HtmlAdBase;

/**
 * A step an ad format posts for later (the ad formats' part of CallbackRunnable's kinds). kind 1
 * and 2: end of an interscroller's skip animation (1 InterscrollerHtmlAd, 2 InterscrollerVideoAd):
 * the sponsored label is hidden and the ad counts as finished; 3: shortly after an HTML
 * interstitial came on screen (ad is its ArcSegment), the creative hears it is fully exposed.
 */
public final class LoadEvent implements Runnable {
    public final Object ad;
    public final int kind;

    public LoadEvent(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                InterscrollerHtmlAd htmlAd = (InterscrollerHtmlAd) ad;
                htmlAd.sponsoredLabelLayout.setVisibility(View.GONE);
                htmlAd.finished = true;
                return;
            }
            case 2: {
                InterscrollerVideoAd videoAd = (InterscrollerVideoAd) ad;
                videoAd.sponsoredLabelLayout.setVisibility(View.GONE);
                videoAd.ready = true;
                return;
            }
            default: {
                HtmlAdBase htmlAd = ((ArcSegment) ad).target;
                // Exposure is reported only once the ad container exists.
                if (htmlAd.adContainer != null) {
                    htmlAd.sendExposure(100);
                }
            }
        }
    }
}
