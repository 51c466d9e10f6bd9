/*
 * Full-screen VAST video ad with an optional HTML end card. The constructor builds the end card
 * from a copy of the ad properties and drops it when the card has no markup. attachContext
 * requires an initialised SDK and a connected network; failing either, it finishes the session's
 * activity. Otherwise it sets up the player, wires close, dismiss, restart and end-card listeners
 * onto the container, and makes the player view the activity's content. pauseTimer and resumeTimer
 * forward to the container.
 */
package ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.PowerManager;
import android.widget.RelativeLayout;

import com.calsavex.ads.DioActivity;
import com.calsavex.ads.DioGenericActivity;
import com.calsavex.ads.ads.components.EndCardPlacement;

import errors.AdLoadException;
import ads.html.InteractiveAdController;
import net.AdSession;
import ads.tasks.DelayedPadding;
import ads2.SdkController;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class VastAd extends InteractiveAdController {
    public EndCardPlacement endCard;

    public VastAd(String unitId, JSONObject adProps, JSONObject dataSet) {
        super(unitId, adProps, dataSet);

        // A missing key gives an empty string and a JSON null gives "null"; both leave endCard
        // null.
        if (adProps.optString("endCard") != null &&
                !adProps.optString("endCard").isEmpty() &&
                !adProps.optString("endCard").equals("null")) {

            try {
                // The end card gets its own copy of the properties, parsed from their string form,
                // so changes to it don't reach adProps.
                endCard = new EndCardPlacement(unitId, new JSONObject(adProps.toString()), dataSet);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An end card without markup is discarded, leaving endCard null.
            if (endCard.markup == null || endCard.markup.isEmpty()) {
                endCard = null;
            }
        }
    }

    @Override
    public final void onLoadDelayed(AdSession adSession) {
        // A DelayedPadding task (code 15) runs two seconds later with the session.
        new Handler().postDelayed(new DelayedPadding(15, this, adSession), 2000);
    }

    @Override
    public final void attachContext(Context context) {

        SdkController sdkController = SdkController.getInstance();

        // Both checks must pass; otherwise the session's activity is finished and nothing is
        // attached.
        if (sdkController.initialized) {

            ConnectivityManager cm =
                    (ConnectivityManager) sdkController.context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();

            if (isConnected) {
                contextRef = new WeakReference<Context>(context);
                // The context must be a DioActivity; the cast throws otherwise.
                activity = (DioActivity) context;

            } else {
                ((DioGenericActivity) adSession.activity).finish();

                return;
            }
        } else {
            ((DioGenericActivity) adSession.activity).finish();

            return;
        }

        if (endCard != null) {

            endCard.placementName = placementName;
            endCard.adUnitId = adUnitId;
        }

        try {
            // initPlayer runs first. If it throws AdLoadException, the remaining setup is skipped
            // and the session's activity is finished.
            initPlayer();

            applyOptions();

            activity.setBackEnabled(false);

            // CloseCallback on the s list finishes the activity on dismiss and clears endCard.
            adContainer.r.add(new AdActionTask(this, 1));
            adContainer.s.add(new CloseCallback(this));

            RelativeLayout view = adContainer.playerView;
            view.setBackgroundColor(Color.BLACK);
            activity.setContentView(view);

            // The container's buffer timeout is set to 5 seconds.
            adContainer.bufferTimeoutSeconds = 5;

            adContainer.v.add(new VastAdHolder(this));
            // The player view is handed to EndCardStartListener, whose delayed padding task acts
            // on it.
            adContainer.w.add(new EndCardStartListener(this, view));
            activity.setOnRestartListener(new RestartListener(this));

            finishSetup();

        } catch (AdLoadException e) {
            e.printStackTrace();

            if (adSession != null) {
                ((DioGenericActivity) adSession.activity).finish();
            }
        }

    }

    @Override
    public final void configureOptions() {
        adContainer.y("defaultMute", config.optBoolean("defaultMute", false));
        adContainer.y("soundControl", true);
        adContainer.y("showTimer", true);
        adContainer.y("continuous", true);
    }

    @Override
    public final void pauseTimer() {
        PowerManager powerManager = (PowerManager) contextRef.get().getSystemService(Context.POWER_SERVICE);

        // The container is paused only while the screen is interactive; with the screen off,
        // pauseTimer does nothing.
        boolean isScreenOn = powerManager.isInteractive();

        if (adContainer != null && isScreenOn) {
            adContainer.M();
        }
    }

    @Override
    public final void resumeTimer() {
        if (adContainer != null) {
            adContainer.O();
        }
    }
}
