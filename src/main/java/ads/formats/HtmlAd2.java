/*
 * HTML ad shown full-screen in a DioGenericActivity. applyLayout sets the container flags, the
 * close-button delay, the close, show and back actions, and a rounded frame around the host view.
 * attachContext either finishes the activity when the ad isn't ready, or moves the container's
 * root layout into the activity as its content. onAdHidden restarts the close countdown and
 * onAdShown cancels it. release tears down JavaScript and the container only for an ad that was
 * shown.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.calsavex.ads.DioGenericActivity;
import com.calsavex.ads.ads.components.ActionCountdownTimer;
import com.calsavex.ads.ads.components.CloseButtonController;
import com.calsavex.ads.ads.components.AdContainer;
import com.calsavex.ads.ads.components.LineCommand;
import com.calsavex.ads.ads.components.ArcSegment;
import com.calsavex.ads.ads.components.BackEnabledAction;

import ads.html.HtmlAdBase;
import net.AdSession;
import net.ListenerAdapter;
import ads.tasks.DelayedPadding;
import ads2.AdCallback;
import ads2.SdkController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class HtmlAd2 extends HtmlAdBase {
    public HtmlAd2(String unitId, JSONObject adProps, JSONObject dataSet) {
        super(unitId, adProps, dataSet);
    }

    @Override
    public final void onViewReady() {
        // Reads the "h" targeting parameter as an int. Integer.valueOf throws
        // NumberFormatException when the value isn't numeric, and a missing key throws
        // NullPointerException at toString.
        int scaledDeviceWidth = Integer.valueOf(SdkController.getInstance().deviceState.targetingParameters.get("h").toString());
        Double bannerWidth = new Double(config.optInt("h"));
        Double iiii = new Double(scaledDeviceWidth);
        // The scale percentage is the device value divided by config "h", times 100: for example,
        // 1080 / 360 * 100 gives 300. If config "h" is 0 or missing, the result is Infinity;
        // Math.round returns Long.MAX_VALUE, and the int cast truncates that to -1, so the guard
        // below skips scaling.
        int x = (int) Math.round(iiii / bannerWidth * 100);

        if (x >= 0) {
            webView2.setInitialScale(x);
        }
    }

    @Override
    public void applyLayout() {
        adContainer.y("closeButton", true);
        adContainer.y("rotate", false);
        adContainer.y("mraidAd", true);
        adContainer.y("vastAd", true);

        // 5dp converted to pixels, used as equal padding on all four sides of the host view.
        int padding = AdUnit.dpToPx(5);

        adContainer.z(0, "paddingY");
        adContainer.z(0, "paddingX");

        // Close-button countdown from config in seconds, default 5, stored in milliseconds: 5
        // becomes 5000.
        int delay = config.optInt("xButtonCountdown", 5);
        adContainer.z(delay * 1000, "closeButtonDelay");

        adContainer.closeAction = new LineCommand(this, 1);

        View view = adContainer.hostView;
        // The DelayedPadding task is posted one second later, whether or not the host view exists.
        new Handler().postDelayed(new DelayedPadding(12, this, view), 1000);

        adContainer.showAction = new ArcSegment(this, 3);

        // The padding and the framed background are applied only when a host view exists.
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);

            final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD")});
            // The corner radius and stroke width are in pixels, not dp, so they look smaller on
            // denser screens.
            background.setCornerRadius(15);
            background.setStroke(3, Color.parseColor("#000000"));
            background.setColor(Color.WHITE);
            view.setBackground(background);
        }

        adContainer.backAction = new BackEnabledAction(this, 1);
    }

    @Override
    public final void onClosed() {
        // A close here is treated as a no-fill: the ad is marked finished, a "fallback" metric is
        // recorded and every listener receives onNoFill.
        markFinished();
        trackMetric("fallback");

        for (AdCallback callback : listeners) {
            callback.onNoFill();
        }
    }

    @Override
    public final void close() {
        // The base close runs first; the web view is then destroyed and must not be used
        // afterwards.
        super.close();

        if (webView2 != null) {
            webView2.destroy();
        }
    }

    @Override
    public final void attachContext(Context context) throws errors.AdLoadException {
        // The cast requires a DioGenericActivity; any other context throws ClassCastException.
        activity = (DioGenericActivity) context;
        contextRef = new WeakReference<Context>(context);

        // When the ad is not ready, the logged message depends on whether the fallback fired. The
        // activity is then finished without showing anything.
        if (!ready) {
            if (fallbackTriggered) {
                SdkController.getInstance().log(1, "Mraid html ad has no fill in placement " + placementName, "HtmlAd");
            } else {
                SdkController.getInstance().log(1, "Mraid html ad is not yet ready in placement " + placementName, "HtmlAd");
            }

            activity.finish();

            return;
        }

        View view = adContainer.rootLayout;
        // A view can have only one parent, so the root layout is detached from any earlier parent
        // before setContentView adds it again.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        activity.setContentView(view);
        activity.setOnOrientationChangeListener(new ListenerAdapter(this));
        // Back is disabled at the activity level while this ad owns the screen.
        activity.setBackEnabled(false);
    }


    @Override
    public final String getUrl() {
        return adType;
    }

    @Override
    public final void release() {
        // Teardown runs only for an ad that was shown (shownTime positive); otherwise only the
        // base release runs.
        if (shownTime > 0) {

            if (webView2 != null) {
                webView2.getSettings().setJavaScriptEnabled(false);
            }

            if (adContainer != null && adContainer.hostView != null) {
                adContainer.release();
            }

            // With adContainer set to null, later onAdHidden and onAdShown calls do nothing, since
            // both check for null.
            adContainer = null;
        }

        super.release();
    }

    @Override
    public final void onAdHidden() {
        if (adContainer != null) {

            CloseButtonController closeButtonController = adContainer.closeController;
            // The timer lives on the controller's container. Any running countdown is cancelled
            // first, so two countdowns never run at once.
            AdContainer ad = closeButtonController.adContainer;

            if (ad.closeTimer != null) {
                ad.closeTimer.cancel();
            }

            // The countdown restarts from the seconds remaining: 3 seconds left gives a 3000 ms
            // timer.
            ad.closeTimer = new ActionCountdownTimer(closeButtonController, closeButtonController.secondsLeft * 1000);
            adContainer.closeTimer.start();
        }
    }

    @Override
    public final void onAdShown() {
        if (adContainer != null) {
            // Cancelling pauses the countdown; onAdHidden later restarts it from secondsLeft.
            CountDownTimer closeTimer = adContainer.closeTimer;
            if (closeTimer != null) {
                closeTimer.cancel();
            }
        }
    }

    @Override
    public final void show(AdSession adSession) {
        // Showing is deferred by two seconds through a DelayedPadding task (code 14) that carries
        // the session.
        new Handler().postDelayed(new DelayedPadding(14, this, adSession), 2000);
    }
}
