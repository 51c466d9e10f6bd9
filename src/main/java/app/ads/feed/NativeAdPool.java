/*
 * Holds the reader screen's native ad state: the loader, the in-flight flag, the latest loaded ad
 * and view, and a handler that runs the retry task. As a lifecycle observer it gets ON_DESTROY,
 * where it cancels pending handler work and destroys loaded ads through the loader. disableClicks
 * turns off clicks on an ad view's text parts.
 */
package app.ads.feed;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

import java.lang.ref.WeakReference;

import app.util.AppUtils;

public final class NativeAdPool implements LifecycleObserver {
    public Handler handler;
    public ReaderActivity activity;
    public MaxNativeAdLoader loader;
    /**
     * True while a load is in flight: the load task returns early when it is set, and the listener
     * clears it on success or failure.
     */
    public boolean loading;

    public MaxNativeAdView adView ;
    public MaxAd ad;
    public MainThreadTask retryTask;

    public WeakReference viewRef;
    public WeakReference adRef;

    /**
     * A null view is skipped and each setClickable failure is swallowed, so one missing text view
     * does not stop the others.
     */
    public static void disableClicks(MaxNativeAdView v) {
        if (null != v) {
            try {
                View view = v.getAdvertiserTextView();
                if (null != view) {
                    try {
                        view.setClickable(false);
                    } catch (Exception e) {
                    }
                }
                view = v.getTitleTextView();
                if (null != view) {
                    try {
                        view.setClickable(false);
                    } catch (Exception e) {
                    }
                }
                view = v.getBodyTextView();
                if (null != view) {
                    try {
                        view.setClickable(false);
                    } catch (Exception e) {
                    }
                }

            } catch (Exception e) {
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        try {
            // Passing null removes every posted callback, including a pending retry, so no new
            // load starts after destroy.
            handler.removeCallbacksAndMessages(null);
            if (ad != null && loader != null) {
                loader.destroy(ad);
            }

            if (adRef != null && adRef.get() != null && loader != null) {
                loader.destroy((MaxAd) adRef.get());
            }
            AppUtils.logInfo( "MaxFeedListDataPools", "onDestory");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
