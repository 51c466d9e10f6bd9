package app.workinfo;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import ads.formats.AdUnit;
import ads.formats.InterscrollerHtmlAd;
import ads.formats.InterscrollerVideoAd;
import ads2.SdkController;

/**
 * Static helpers: the interscroller formats of AdUnit.create and the overlay views they lay over
 * the ad (scroll hint, sponsored label, progress bar), and ByteStreams' saturated cast.
 */
public final class AppContainerHolder {
    private AppContainerHolder() {
    }

    /** An interscroller ad: HTML for "html", "jsTag" and "mraidTag", video for "videoVast". */
    public static AdUnit create(String style, String placementName, JSONObject data, JSONObject extras) {
        AdUnit ad;
        switch (style) {
            case "html":
            case "jsTag":
            case "mraidTag":
                ad = new InterscrollerHtmlAd(placementName, data, extras);
                ad.type = "html";
                break;
            case "videoVast":
                ad = new InterscrollerVideoAd(placementName, data, extras);
                ad.type = "video";
                break;
            default:
                return null;
        }
        ad.inline = true;
        return ad;
    }

    /**
     * The scroll hint strip: its first child is the hint text, and a "tap to learn more" row sits
     * at the right. layoutName picks nothing else yet; the text is the same for every layout.
     */
    public static RelativeLayout createScrollLayout(String placementName, String layoutName) {
        Context context = SdkController.getInstance().context;
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdUnit.dpToPx(30)));
        layout.setBackgroundColor(Color.BLACK);

        TextView text = new TextView(context);
        text.setText("Scroll to continue with content");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(text, 0, textParams);

        LinearLayout learnMore = new LinearLayout(context);
        learnMore.setId(ads2.ViewIds.tapToLearnMoreLayout);
        learnMore.setGravity(Gravity.CENTER_VERTICAL);
        TextView learnMoreText = new TextView(context);
        learnMoreText.setText("Tap to learn more");
        learnMoreText.setTextColor(Color.WHITE);
        learnMoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        learnMore.addView(learnMoreText);
        RelativeLayout.LayoutParams learnParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        learnParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        learnParams.rightMargin = AdUnit.dpToPx(8);
        layout.addView(learnMore, learnParams);
        return layout;
    }

    /** The label strip over the top of the ad, with text ("Sponsored" or the scroll hint). */
    public static RelativeLayout createLabelLayout(String placementName, String text) {
        Context context = SdkController.getInstance().context;
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdUnit.dpToPx(30)));
        layout.setBackgroundColor(Color.BLACK);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        layout.addView(label, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /** A thin horizontal bar for the time left on a sponsored interscroller. */
    public static ProgressBar createProgressBar() {
        Context context = SdkController.getInstance().context;
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdUnit.dpToPx(3)));
        bar.setMax(100);
        return bar;
    }

    /** value clamped to the int range. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
