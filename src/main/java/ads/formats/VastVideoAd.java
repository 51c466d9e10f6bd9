package ads.formats;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calsavex.ads.ads.components.ViewabilityTracker;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.html.InteractiveAdController;
import ads.html.PlaybackAd;
import ads2.FlaggedException;
import ads2.SdkController;
import errors.AdLoadException;
import errors.AdViewException;
import errors.PlacementException;

public final class VastVideoAd extends InteractiveAdController implements PlaybackAd {
    public ViewabilityTracker viewability;

    public VastVideoAd(String placementName, JSONObject config, JSONObject extras) {
        super(placementName, config, extras);
    }

    @Override
    public final void close() {
        // super.close() runs first, ending the OM session and removing the placement request.
        super.close();

        try {
            View view = getView();
            // A height of 0 means the slot is already collapsed, so the 400 ms collapse and R()
            // are skipped.
            int startHeight = view.getLayoutParams().height;

            if (startHeight != 0) {

                ValueAnimator va = ValueAnimator.ofInt(startHeight, 0);
                ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                va.setDuration(400).addUpdateListener(
                        new HeightAnimator(layoutParams, (RelativeLayout) view));
                va.start();
                viewability.stopped = true;
                adContainer.R();
            }
        } catch (AdViewException e) {
            Log.e("VastAd", "Player is not defined.");
        }
    }

    @Override
    public final void prepare() {

        // showTimer defaults to true when the placement lookup fails.
        boolean timer = true;
        try {
            timer = ((FlaggedException) SdkController.getInstance()
                    .getPlacement2(placementId)).flagged;
        } catch (PlacementException e) {
            e.printStackTrace();
        }

        adContainer.y("defaultMute", Boolean.TRUE);
        adContainer.y("soundControl", Boolean.TRUE);
        adContainer.y("showTimer", timer);
        adContainer.y("continuous", Boolean.TRUE);
        // Makes ViewabilityListener kind 0 follow the visible percent instead of staying true.
        adContainer.y("viewabilityChange", Boolean.TRUE);
        adContainer.r.add(new AdActionTask(this, 0));
    }

    @Override
    public final void attachContext(Context ctx) throws AdLoadException {

        this.contextRef = new WeakReference<>(ctx);
        showAd();

        try {
            FlaggedException placement = (FlaggedException) SdkController.getInstance()
                    .getPlacement2(placementId);
        } catch (PlacementException e) {
            e.printStackTrace();

        }


        rendered = true;

        // A fresh tracker is made on every attach. It is also the one scheduleViewabilityCheck
        // receives after the impression.
        viewability = new ViewabilityTracker(50L);

        viewability.addListener(new ViewabilityListener(this, 0));

        viewability.checkVisibleLater(adContainer.playerView);
        startPlayer();
    }
}
