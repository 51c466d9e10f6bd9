package html;

import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.OnEventCallback;

import ads.html.HtmlAdBase;

/**
 * The video an HTML ad plays (MRAID playVideo) started: its length goes to the SDK log.
 */
public final class VideoTimeListener extends OnEventCallback {
    public final HtmlAdBase htmlAd;
    public final AdVideoPlayer player;

    public VideoTimeListener(HtmlAdBase htmlAd, AdVideoPlayer player) {
        this.htmlAd = htmlAd;
        this.player = player;
    }

    @Override
    public void onEvent() {
        ads2.SdkController.getInstance().log(3, "MRAID video started, " + player.durationSeconds + " s", "HtmlAd");
    }
}
