package app.ads.feed;

import android.app.Activity;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.teltavik.romance.free.R;

import app.util.AppUtils;

// Runnable whose action on the target is selected by type.
public final class MainThreadTask implements Runnable {
    /**
     * Type 0: target is the reader's NativeAdPool, and run loads its next native ad. Types 1 to 28
     * and the default were library internals (androidx activity, lifecycle and insets, media3 UI,
     * Lottie, AppLovin, AppsFlyer, Facebook, bolts) that no code of the app selects, and are left
     * out; they do nothing.
     */
    public final int type;
    public final Object target;

    public MainThreadTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                NativeAdPool nativeAdPool = (NativeAdPool) obj;
                Activity activity = nativeAdPool.activity;
                try {
                    // Skips loading when there is no network or the activity is finishing or
                    // destroyed.
                    if (!AppUtils.isNetworkAvailable() || activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    // Allows one load at a time. FeedAdListener2 clears the flag when a load
                    // succeeds or fails.
                    if (nativeAdPool.loading) {
                        AppUtils.logWarn("MaxFeedListDataPools", "return is loading");
                        return;
                    }
                    // Set before loadAd, so a run arriving while a load is in flight returns at
                    // the check above.
                    nativeAdPool.loading = true;
                    AppUtils.logInfo("MaxFeedListDataPools", "to loadAd");
                    MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.ad_feed_in_max).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
                    nativeAdPool.loader.loadAd(new MaxNativeAdView(build, activity));
                    System.currentTimeMillis();
                    return;
                } catch (Exception e) {
                    // Any Exception from the load is printed and swallowed, so run returns
                    // normally.
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
