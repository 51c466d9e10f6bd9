package app.ads.feed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.activity.m_2;
import androidx.activity.o_2;
import androidx.core.view.ViewKt;
import androidx.core.view.insets.f_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.o0_2;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.i0_2;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.l_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appsflyer.AFLogger;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.teltavik.romance.free.R;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.io.StreamUtils;
import app.util.AppUtils;

// Runnable whose action on the target is selected by type.
public final class MainThreadTask implements Runnable {
    /**
     * target must be of the class that the case for type casts it to, or run throws
     * ClassCastException. Any type outside 0 to 28 falls to the default, which casts target to
     * TaskCompletionSource.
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
            case 1:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 2:
                m_2 runnableHolder = (m_2) obj;
                Runnable runnable = runnableHolder.b;
                // The runnable is cleared only after it returns. Further runs of this task then do
                // nothing until b is set again.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.b = null;
                    return;
                }
                return;
            case 3:
                o_2.a((o_2) obj);
                return;
            case 4:
                ViewKt.a((Function0) obj);
                return;
            case 5:
                View view = ((f_2) obj).a;
                ViewParent parent = view.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, is left in
                // place.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 6:
                o0_2 lifecycleDispatcher = (o0_2) obj;
                int i = lifecycleDispatcher.b;
                b0_2 registry = lifecycleDispatcher.f;
                // In one run, ON_PAUSE is dispatched before ON_STOP. ON_STOP requires a to be 0
                // and c to be set, and c may have been set by this run or an earlier one.
                if (i == 0) {
                    lifecycleDispatcher.c = true;
                    registry.e(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (lifecycleDispatcher.a == 0 && lifecycleDispatcher.c) {
                    registry.e(androidx.lifecycle.o_2.ON_STOP);
                    lifecycleDispatcher.d = true;
                    return;
                }
                return;
            case 7:
                int i2 = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                ((DefaultTimeBar) obj).d(false);
                return;
            case 8:
                int i3 = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                ((PlayerControlView) obj).n();
                return;
            case 9:
                ((PlayerView) obj).invalidate();
                return;
            case 10:
                StreamUtils.closeQuietly((InputStream) obj);
                return;
            case 11:
                StreamUtils.closeZipQuietly((ZipInputStream) obj);
                return;
            case 12:
                ((i0_2) obj).d();
                return;
            case 13:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) obj);
                return;
            case 14:
                MessagingServiceImpl.d((CommunicatorMessageImpl) obj);
                return;
            case 15:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) obj);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) obj);
                return;
            case 17:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) obj);
                return;
            case 18:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) obj);
                return;
            case 19:
                l_2.b((l_2) obj);
                return;
            case 20:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) obj);
                return;
            case 21:
                MaxNativeAdView.c((MaxNativeAdView) obj);
                return;
            case 22:
                MaxAdPlacer.c((MaxAdPlacer) obj);
                return;
            case 23:
                AFLogger.a((Function1) obj);
                return;
            case 24:
                AppEventQueue.c((FlushReason) obj);
                return;
            case 25:
                UserDataStore.b((Bundle) obj);
                return;
            case 26:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) obj);
                return;
            case 27:
                CodelessMatcher.a((CodelessMatcher) obj);
                return;
            case 28:
                CancellationTokenSource.c((CancellationTokenSource) obj);
                return;
            default:
                Task.Companion.g((TaskCompletionSource) obj);
                return;
        }
    }
}
