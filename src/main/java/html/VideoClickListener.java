package html;

import com.calsavex.ads.ads.components.AdVideoPlayer;
import com.calsavex.ads.ads.components.OnMessageCallback;

import ads.html.HtmlAdBase;

/**
 * The video an HTML ad wanted to play (MRAID playVideo) failed: the creative hears an MRAID
 * error for playVideo, and the ad shows again.
 */
public final class VideoClickListener extends OnMessageCallback {
    public final HtmlAdBase htmlAd;
    public final AdVideoPlayer player;

    public VideoClickListener(HtmlAdBase htmlAd, AdVideoPlayer player) {
        this.htmlAd = htmlAd;
        this.player = player;
    }

    @Override
    public void onMessage(int what, int extra, String media) {
        player.releasePlayer();
        VideoOverlay.remove(htmlAd);
        htmlAd.fireErrorEvent("Unable to play video " + media + " (" + what + ", " + extra + ")", "playVideo");
    }
}
