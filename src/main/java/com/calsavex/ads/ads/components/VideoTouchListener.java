/*
 * Turns taps on the ad video into click handling. The constructor registers itself as the player's
 * touchListener, which PlaybackStartListener attaches to the video view when ads exist. On each
 * release it tracks one click, then for each attached ad it runs the click handler, publishes a
 * CLICK interaction if a measurement session exists, and notifies the click listener.
 */
package com.calsavex.ads.ads.components;

import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

import ads.html.InteractiveAdController;
import ads.html.VideoAdRef;
import interaction.AdInteractionType;
import json.JsonHelper;
import scripting.ScriptCaller;
import session.AdSession;
import screen.MathUtils;

public final class VideoTouchListener implements View.OnTouchListener {

    public final AdVideoPlayer player;

    public VideoTouchListener(AdVideoPlayer player) {
        this.player = player;
        // The player hands its video view's touches to this listener once its ads are attached.
        player.touchListener = this;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so a tap counts once, when it is released. Every
        // event returns true so the view keeps getting the gesture.
        if (event.getAction() == 1) {
            player.trackEvent("click");
            for (VideoAdRef adRef : (java.util.ArrayList<VideoAdRef>) player.adRefs) {
                InteractiveAdController videoAd = adRef.videoAd;
                videoAd.handleClick(videoAd.clickTarget);
                if (videoAd.measurementSession != null) {
                    AdInteractionType interactionType = AdInteractionType.CLICK;
                    AdSession session = (AdSession) videoAd.bridge.getDelegate();
                    MathUtils.checkNotNull(session);
                    JSONObject object = new JSONObject();
                    JsonHelper.put(object, "interactionType", interactionType);
                    // The interaction type is sent in a JSON object to the publisher's
                    // publishMediaEvent script call as adUserInteraction.
                    ScriptCaller.call(session.publisher.getTarget(), "publishMediaEvent", "adUserInteraction", object);
                }

                if (videoAd.clickListener != null) {
                    videoAd.clickListener.onAdClicked();
                }
            }
        }

        return true;
    }
}
