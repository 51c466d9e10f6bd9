package ads.formats;

import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.ViewListener;
import com.calsavex.ads.ads.components.ArcSegment;
import com.calsavex.ads.ads.components.ViewabilityTracker;

import org.json.JSONArray;

import ads2.SdkController;

/**
 * kind fixes the target's type: 0 VastVideoAd, 1 v_2 over HtmlAd, 2 v_2 over InterscrollerHtmlAd,
 * 3 InterscrollerVideoAd, anything else ArcCommand. A mismatched target throws ClassCastException
 * on the first callback.
 */
public final class ViewabilityListener extends ViewListener {
    public final int kind;
    public final Object target;

    public ViewabilityListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(int percent, int maxViewabilityReached) {
        switch (kind) {
            case 0: {
                VastVideoAd target = (VastVideoAd) this.target;
                // Strictly above 50 counts as viewable; exactly 50 does not.
                boolean viewable = percent > 50 && ViewabilityTracker.isViewVisible(target.adContainer.playerView);
                AdVideoPlayer video = target.adContainer;

                // Unless "viewabilityChange" is set on the container, E stays true whatever the
                // percent. VastVideoAd.prepare sets it.
                if (video.u("viewabilityChange")) {
                    video.E = viewable;
                } else {
                    video.E = true;
                }
                if (viewable) {
                    // For video kinds the impression threshold, retryCount, is checked only once
                    // the ad is viewable. The follow-up check is scheduled only with that first
                    // impression.
                    if (!target.impressionSent && percent >= SdkController.getInstance().retryCount) {
                        target.sendImpression();
                        target.scheduleViewabilityCheck(target.viewability, 2000);
                    }
                    if (!target.adContainer.L() && percent > 50) {

                        target.adContainer.O();
                    }

                } else if (target.adContainer.L()) {
                    target.adContainer.M();
                }
                return;
            }
            case 1: {
                ArcSegment loading = (ArcSegment) this.target;
                ((HtmlAd) loading.target).updateViewability(percent);
                // HTML kinds report every percent, and test the impression threshold without the
                // above-50 rule.
                if (percent >= SdkController.getInstance().retryCount) {
                    HtmlAd ad = (HtmlAd) loading.target;
                    if (!ad.impressionSent) {
                        ad.sendImpression();
                        ad.scheduleViewabilityCheck(ad.viewabilityTimer, 1000);
                    }
                }
                return;
            }
            case 2: {
                ArcSegment loading = (ArcSegment) this.target;
                ((InterscrollerHtmlAd) loading.target).updateViewability(percent);
                // The position event goes out on every callback as [percent,
                // maxViewabilityReached].
                JSONArray array = new JSONArray().put(percent).put(maxViewabilityReached);
                InterscrollerHtmlAd arc = (InterscrollerHtmlAd) loading.target;
                arc.fireEvent("viewabilityPosition", array);
                // An interscroller impression also needs impressionBlocked to be false.
                if (percent >= SdkController.getInstance().retryCount && !arc.impressionBlocked && !arc.impressionSent) {
                    arc.sendImpression();
                    arc.scheduleViewabilityCheck(arc.viewabilityTracker, 1000);
                }
                return;
            }
            case 3: {
                boolean viewable = percent > 50;
                InterscrollerVideoAd line = (InterscrollerVideoAd) this.target;
                AdVideoPlayer video = line.adContainer;
                if (video.u("viewabilityChange")) {
                    video.E = viewable;
                } else {
                    video.E = true;
                }
                if (viewable) {
                    if (!line.impressionSent && !line.impressionBlocked && percent >= SdkController.getInstance().retryCount) {
                        line.sendImpression();
                        line.scheduleViewabilityCheck(line.videoPlayer, 2000);
                    }
                    if (!line.adContainer.L() && percent > 50) {
                        line.adContainer.O();
                    }
                } else if (line.adContainer.L()) {
                    line.adContainer.M();
                }
                return;
            }
            default: {
                boolean viewable = percent > 50;
                ArcCommand text = (ArcCommand) this.target;
                AdVideoPlayer video = text.adContainer;
                if (video.u("viewabilityChange")) {
                    video.E = viewable;
                } else {
                    video.E = true;
                }
                if (viewable) {
                    if (!text.impressionSent && percent >= SdkController.getInstance().retryCount) {
                        text.sendImpression();
                        text.scheduleViewabilityCheck(text.viewability, 2000);
                    }
                    if (!text.adContainer.L() && percent > 50) {
                        text.adContainer.O();
                    }
                } else if (text.adContainer.L()) {
                    text.adContainer.M();
                }
                return;
            }
        }
    }
}
