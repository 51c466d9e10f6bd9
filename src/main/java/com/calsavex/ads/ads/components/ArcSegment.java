/*
 * Runs the step taken when an HTML ad is shown, with the mode fixed at construction choosing both
 * the ad type and the steps. Mode 0 handles an EndCardPlacement, 1 an HtmlAd, 2 an
 * InterscrollerHtmlAd, and any other value an HtmlAd2. The target is cast to that type, so mode
 * and target must match or a ClassCastException follows. Mode 0 and the default start a session
 * through startOmSession and record the impression at once. Modes 1 and 2 start the session only
 * for an ad not yet impressed, and leave the impression to a later visibility check that reports
 * to a ViewabilityListener.
 */
package com.calsavex.ads.ads.components;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import ads.formats.LoadEvent;
import ads.formats.HtmlAd;
import ads.formats.HtmlAd2;
import ads.formats.InterscrollerHtmlAd;
import ads.formats.ViewabilityListener;
import ads.html.HtmlAdBase;
import ads.tasks.DelayedPadding;

public final class ArcSegment extends AdViewListener {
    public final HtmlAdBase target;
    public final int mode;

    public ArcSegment(HtmlAdBase target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdEvent() {
        switch (this.mode) {
            case 0:
                d0_2 adManager = d0_2.q();
                EndCardPlacement ad = (EndCardPlacement) this.target;
                // The close button is the one extra view passed with the web view. The session is
                // stored on the ad before onImpression runs, because onImpression hands omSession
                // on.
                ad.omSession = adManager.startOmSession(ad.webView, new View[]{ad.container.closeController.closeButton});
                ad.onImpression();
                FrameLayout frameLayout = ad.container.hostView;
                // One second later a DelayedPadding task in mode 12 runs with the ad and its host
                // view.
                new Handler().postDelayed(new DelayedPadding(12, ad, frameLayout), 1000);
                break;
            case 1:
                HtmlAd h = (HtmlAd) this.target;
                // The impressed guard stops a repeated show from starting a second session and
                // tracker.
                if (!((HtmlAdBase) h).impressed) {
                    h.omSession = d0_2.q().startOmSession(h.webView, null);
                    // The tracker waits 20 ms: checkVisibleLater posts its check after
                    // delayMillis. The listener is added first, so it is registered when the check
                    // runs.
                    h.viewabilityTimer = new ViewabilityTracker((long) 20);
                    h.viewabilityTimer.addListener((ViewListener) (new ViewabilityListener(this, 1)));
                    h.viewabilityTimer.checkVisibleLater(h.getView());
                }
                break;
            case 2:
                InterscrollerHtmlAd ad2 = (InterscrollerHtmlAd) this.target;
                if (!ad2.impressed) {
                    ad2.omSession = d0_2.q().startOmSession(ad2.webView, new View[]{ad2.scrollLayout, ad2.progressBar});
                    // Here the ad's videoPlayer serves as the tracker, and it checks the
                    // container's root layout rather than the ad view.
                    ad2.videoPlayer.addListener((ViewListener) (new ViewabilityListener(this, 2)));
                    ad2.videoPlayer.checkVisibleLater(ad2.container.rootLayout);
                }

                break;
            default:
                // Fades the root layout from fully transparent white to dark grey at 178/255 alpha
                // over 500 ms.
                int startColor = Color.argb(0, 255, 255, 255);
                int endColor = Color.argb(178, 25, 25, 25);
                HtmlAd2 ad3 = (HtmlAd2) this.target;
                ObjectAnimator anim = ObjectAnimator.ofObject(ad3.container.rootLayout, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(startColor), Integer.valueOf(endColor));
                anim.setDuration(500);
                anim.start();
                // As in mode 0, the session is stored before onImpression; after that a LoadEvent
                // in mode 3 is posted to run 100 ms later.
                ad3.omSession = d0_2.q().startOmSession(ad3.webView, new View[]{ad3.container.closeController.closeButton});
                ad3.onImpression();
                (new Handler()).postDelayed((Runnable) (new LoadEvent(this, 3)), 100L);
        }

    }
}
