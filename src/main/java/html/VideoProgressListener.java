package html;

import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.OnDismissCallback;

import ads.html.HtmlAdBase;

/**
 * The user skipped the video an HTML ad played (MRAID playVideo): playback stops and the ad shows
 * again.
 */
public final class VideoProgressListener extends OnDismissCallback {
    public final HtmlAdBase htmlAd;
    public final AdVideoPlayer player;

    public VideoProgressListener(HtmlAdBase htmlAd, AdVideoPlayer player) {
        this.htmlAd = htmlAd;
        this.player = player;
    }

    @Override
    public void onDismiss() {
        player.releasePlayer();
        VideoOverlay.remove(htmlAd);
    }
}
