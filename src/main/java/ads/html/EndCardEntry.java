package ads.html;

import com.calsavex.ads.ads.components.WebViewRenderer;

/**
 * An HTML ad registered for its web view's page finishes: CustomWebViewClient reports the load
 * latency once and tells the ad it is loaded.
 */
public final class EndCardEntry implements WebViewRenderer {
    public final HtmlAdBase ad;

    public EndCardEntry(HtmlAdBase ad) {
        this.ad = ad;
    }
}
