package ads.html;

import com.calsavex.ads.ads.components.RenderGoneListener;

/**
 * An HTML ad registered for its web view's render process: when it is gone, CustomWebViewClient
 * destroys the ad's web view, releases the ad and reports the render failure.
 */
public final class AdRendererEntry implements RenderGoneListener {
    public final HtmlAdBase ad;

    public AdRendererEntry(HtmlAdBase ad) {
        this.ad = ad;
    }
}
