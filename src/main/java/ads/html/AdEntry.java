package ads.html;

import com.calsavex.ads.ads.components.PlayerActionHook;

/**
 * An HTML ad registered for its web view's page starts: CustomWebViewClient stamps the ad's load
 * start time on each.
 */
public final class AdEntry implements PlayerActionHook {
    public final HtmlAdBase ad;

    public AdEntry(HtmlAdBase ad) {
        this.ad = ad;
    }
}
