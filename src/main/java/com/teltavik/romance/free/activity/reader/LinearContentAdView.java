/*
 * Builds one reader page as a vertical stack of single-line TextViews, one per pre-broken line of
 * the TxtPage, with a spacer view after each line. At the line whose index is both in the page's
 * paragraph list and equal to its recorded paragraph start, it inserts an ad block instead of a
 * plain spacer. The block is a spacer, then a frame holding the native ad view from the activity's
 * NativeAdPool, then a tips row, then a second spacer. setContents does all the work and rebuilds
 * the children on every call. The remaining methods and fields support it.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.feed.NativeAdPool;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.page.TxtPage;
import fonts.FontLoader;
import app.reader.ReaderPrefsHelper;
import app.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LinearContentAdView extends LinearLayout {

    public static final String TAG = LinearContentView.class.getSimpleName();

    /**
     * Used only to check isFinishing and to reach the NativeAdPool that supplies the ad view.
     */
    public ReaderActivity activity;
    public TxtPage page;

    public Typeface typeface;
    public float fontSize;
    public int textColor;
    public float textSpacing;
    public float paraSpacing;
    /**
     * adHeight, vipTipsHeight and readParaAdHeight are pixel sizes read from dimension resources
     * in setContents. They are cast to int when used as heights, so any fraction is dropped.
     */
    public float adHeight;
    public float vipTipsHeight;
    public float readParaAdHeight;

    public LinearContentAdView(Context context) {
        super(context);
        new ArrayList<>();
    }

    /**
     * Linear scan of lineParaIndices for pos. It returns false when the list is null or empty.
     * page must already be set, because it is dereferenced before any check.
     */
    public boolean checkParaPos(int pos){
        if (page.pageInner != null && page.pageInner.lineParaIndices != null && page.pageInner.lineParaIndices.size() > 0) {
            for (int i = 0; i < page.pageInner.lineParaIndices.size(); i++){
                if (page.pageInner.lineParaIndices.get(i) == pos){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * activity and page are stored before the guard. When the page is null or has no lines, it
     * returns with the existing children left in place. When page is non-null, page.pageInner is
     * dereferenced without a null check.
     */
    public void setContents(ReaderActivity activity, TxtPage page, int length) {
        this.activity = activity;
        this.page = page;
        if (page == null || page.pageInner.lines.size() <= 0) {
            return;
        }
        textSpacing = App.instance.getResources().getDimension(R.dimen.reader_txt_space);
        paraSpacing = App.instance.getResources().getDimension(R.dimen.read_para_space);
        adHeight = App.instance.getResources().getDimension(R.dimen.ad_height);
        vipTipsHeight = App.instance.getResources().getDimension(R.dimen.vip_tips_heigh);
        readParaAdHeight = App.instance.getResources().getDimension(R.dimen.read_para_ad);
        int marginStart = (int) App.instance.getResources().getDimension(R.dimen.reader_margin_start);
        int marginEnd = (int) App.instance.getResources().getDimension(R.dimen.reader_margin_end);
        fontSize = ReaderPrefsHelper.getInstance().getTextSize();
        ReaderPrefsHelper.getInstance().getLineSpacing();
        textColor = ReaderPrefsHelper.getInstance().getReadBookStyle().getTextColor();

        // The stored preference picks between two bundled fonts; when it is unset, poly is used.
        if (AppUtils.getBoolean2("read_font_type", false)) {
            typeface = FontLoader.loadFont(getContext(), R.font.roboto);
        } else {
            typeface = FontLoader.loadFont(getContext(), R.font.poly);
        }

        // Clears the previous page's views so that repeated calls do not stack rows.
        removeAllViews();
        new ArrayList<>();
        for (int i = 0; i < this.page.pageInner.lines.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            tv.setTextColor(textColor);
            tv.setTypeface(typeface);
            tv.setLineSpacing(textSpacing, 1.f);
            // Each TextView holds exactly one pre-broken line. A single line and zero padding keep
            // each row to one line of text height; the gaps between rows come from the spacer
            // views.
            tv.setMaxLines(1);
            tv.setText(page.pageInner.lines.get(i));
            tv.setPadding(0, 0, 0, 0);
            tv.setIncludeFontPadding(false);

            addView(tv);
            // The view is added first so that the LinearLayout gives it default
            // LinearLayout.LayoutParams, which can then be cast and edited. -1 is MATCH_PARENT and
            // -2 is WRAP_CONTENT.
            LinearLayout.LayoutParams lp = (LayoutParams) tv.getLayoutParams();
            lp.width = -1;
            lp.height = -2;
            lp.setMarginStart(marginStart);
            lp.setMarginEnd(marginEnd);
            tv.setLayoutParams(lp);
            if (checkParaPos(i)) {
                if (page.pageInner != null && page.pageInner.isParaStart && page.pageInner.paraStartIndex == i){
                    View paraSpace = new View(getContext());
                    addView(paraSpace);
                    LayoutParams lps = (LayoutParams) paraSpace.getLayoutParams();
                    lps.width = -1;
                    lps.height = (int) readParaAdHeight;
                    paraSpace.setLayoutParams(lps);
                    // The frame keeps the ad's fixed adHeight slot in the layout even when no ad
                    // view gets attached to it.
                    FrameLayout frameLayout = new FrameLayout(getContext());
                    addView(frameLayout);
                    LayoutParams flps = (LayoutParams) frameLayout.getLayoutParams();
                    flps.width = -1;
                    flps.height = (int) adHeight;
                    frameLayout.setLayoutParams(flps);
                    // The ad is attached only while the activity is alive; otherwise the frame
                    // stays empty.
                    if (activity != null && !activity.isFinishing()) {
                        NativeAdPool fp = activity.getFeedListPools();
                        if (fp != null) {
                            try {
                                frameLayout.removeAllViews();
                                if (fp.adView != null) {
                                    // A view can have only one parent, so the ad view is detached
                                    // first. removeAllViews empties its whole previous container,
                                    // not just this one child.
                                    if (fp.adView.getParent() != null) {
                                        ((ViewGroup) fp.adView.getParent()).removeAllViews();
                                    }
                                    frameLayout.addView(fp.adView);
                                    NativeAdPool.disableClicks(fp.adView);
                                    // Weak references keep this view reachable for later pages
                                    // through the viewRef branch once the strong fields are
                                    // cleared.
                                    fp.adRef = new WeakReference<>(fp.ad);
                                    fp.viewRef = new WeakReference<>(fp.adView);
                                    // After placement, when both the ad and a loader exist, the
                                    // pool's strong references are cleared. Later calls then reuse
                                    // the view through viewRef, or show nothing if it has been
                                    // collected.
                                    if (fp.ad != null && fp.loader != null) {
                                        fp.ad = null;
                                        fp.adView = null;
                                    }
                                    AppUtils.logInfo("MaxFeedListDataPools", "showView now");
                                } else if (fp.viewRef != null && fp.viewRef.get() != null) {
                                    MaxNativeAdView mar = (MaxNativeAdView) fp.viewRef.get();
                                    if (mar.getParent() != null) {
                                        ((ViewGroup) mar.getParent()).removeAllViews();
                                    }
                                    frameLayout.addView(mar);
                                    NativeAdPool.disableClicks(mar);
                                    AppUtils.logInfo("MaxFeedListDataPools", "showView ref");
                                }
                                // When the network is available, any pending retryTask is removed
                                // before it is posted again, so only one retry stays queued, 5000
                                // ms out.
                                if (AppUtils.isNetworkAvailable()) {
                                    fp.handler.removeCallbacks(fp.retryTask);
                                    fp.handler.postDelayed(fp.retryTask, 5000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The view is inflated with a null parent, so addView gives it default params,
                    // whose height is then set to vipTipsHeight.
                    View tipsLayout = LayoutInflater.from(getContext()).inflate(R.layout.tips_item_layout, null);
                    addView(tipsLayout);
                    LayoutParams llps = (LayoutParams) tipsLayout.getLayoutParams();
                    llps.width = -1;
                    llps.height = (int) vipTipsHeight;
                    tipsLayout.setLayoutParams(llps);
                    View vipTipsReadIn = tipsLayout.findViewById(R.id.vip_tips_readin);
                    vipTipsReadIn.setOnClickListener(new DownloadButtonClickListener(this, 2));
                    View paraSpace2 = new View(getContext());
                    addView(paraSpace2);
                    LayoutParams lppps = (LayoutParams) paraSpace2.getLayoutParams();
                    lppps.width = -1;
                    lppps.height = (int) readParaAdHeight;
                    paraSpace2.setLayoutParams(lppps);
                } else {
                    View paraSpace = new View(getContext());
                    addView(paraSpace);
                    LayoutParams lp2 = (LayoutParams) paraSpace.getLayoutParams();
                    // Spacers are 1 pixel wide; only their height affects the layout.
                    lp2.width = 1;
                    lp2.height = (int) paraSpacing;
                    paraSpace.setLayoutParams(lp2);
                }
            } else {
                View paraSpace = new View(getContext());
                addView(paraSpace);
                LayoutParams lp2 = (LayoutParams) paraSpace.getLayoutParams();
                lp2.width = 1;
                lp2.height = (int) textSpacing;
                paraSpace.setLayoutParams(lp2);
            }
        }
    }

    public LinearContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }

    public LinearContentAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
    }

    public LinearContentAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        new ArrayList<>();
    }
}
