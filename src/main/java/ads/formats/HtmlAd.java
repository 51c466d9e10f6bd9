package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;


import com.calsavex.ads.ads.components.ViewabilityTracker;
import com.calsavex.ads.ads.components.ArcSegment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.html.HtmlAdBase;
import ads.html.PlaybackAd;
import ads2.AdLoadListener;

public class HtmlAd extends HtmlAdBase implements PlaybackAd {
    public ViewabilityTracker viewabilityTimer;

    public HtmlAd(String placementId, JSONObject config, JSONObject extras) {
        super(placementId, config, extras);
    }

    public View getView() {
        return adContainer.rootLayout;
    }

    @Override
    public final void close() {
        super.close();

        // Collapsing to height 0 hides the slot without removing the view. Nothing happens when
        // the view has no layout params.
        if (getView().getLayoutParams() != null) {
            getView().getLayoutParams().height = 0;
            getView().requestLayout();
            if (viewabilityTimer != null) {
                viewabilityTimer.stopped = true;
            }

        }
    }

    @Override
    public final void applyLayout() {

    }

    /*
     * Performs fallback and notifies listeners that there is no fill.
     */
    @Override
    public final void onClosed() {

        // Falls back first, then records the metric, then tells every listener there is no fill.
        closeFallback();

        trackMetric("fallback");
        for (AdLoadListener listener : listeners) {
            listener.onNoFill();
        }

    }

    @Override
    public final void attachContext(Context ctx) {
        this.contextRef = new WeakReference<>(ctx);

        setupOverlay();
        adContainer.showAction = new ArcSegment(this, 1);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOnTouchListener(new AdTouchListener(2));

        // frameLayout must sit in a RelativeLayout or this cast throws. It then fills its parent
        // with no margins.
        RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        rel_btn.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rel_btn.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rel_btn.setMargins(0, 0, 0, 0);

    }

    @Override
    public final String getUrl() {
        // Returns the ad type as received, for example "banner", not a URL.
        return adType;
    }
}
