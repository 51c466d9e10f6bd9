package html;

import com.calsavex.ads.ads.components.OnCompleteCallback;

import ads.html.HtmlAdBase;

/**
 * The video an HTML ad played (MRAID playVideo) ended: the ad shows again.
 */
public final class VideoEndListener extends OnCompleteCallback {
    public final HtmlAdBase htmlAd;

    public VideoEndListener(HtmlAdBase htmlAd) {
        this.htmlAd = htmlAd;
    }

    @Override
    public void onComplete() {
        VideoOverlay.remove(htmlAd);
    }
}
