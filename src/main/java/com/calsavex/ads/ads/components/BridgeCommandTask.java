/*
 * Carries one command from an MraidBridge to the ad it holds. The meaning of the string payload
 * depends on the type: a URL to open, a video URI to play in a full-size player, or a JSON object
 * of orientation properties. The video and orientation branches cast the bridge's ad to
 * HtmlAdBase, so any other ad type throws ClassCastException there. The task adds and removes
 * views and changes the activity's requested orientation, so it must run on the thread that owns
 * those views.
 */
package com.calsavex.ads.ads.components;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import ads.html.HtmlAdBase;
import html.VideoClickListener;
import html.VideoEndListener;
import html.VideoProgressListener;
import html.VideoTimeListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeCommandTask implements Runnable {
    public final MraidBridge owner;
    public final int type;
    public final String data;

    /**
     * The arguments come in the order owner, data, type, which is not the order the fields are
     * assigned in.
     */
    public BridgeCommandTask(MraidBridge owner, String data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    // type 0 opens a URL, 1 plays a video, anything else applies orientation properties
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                owner.ad.onOpenUrl(Uri.parse(data));
                break;
            }
            case 1: {
                AdWebListener ad = owner.ad;
                Uri uri = Uri.parse(data);

                HtmlAdBase htmlAd = (HtmlAdBase) ad;

                // Any player left by an earlier video command is removed first, so the root layout
                // never holds two. It is found by the tag set further down.
                if (htmlAd.adContainer.rootLayout.findViewWithTag("videoPlayer") != null) {
                    htmlAd.adContainer.rootLayout.removeView(
                            htmlAd.adContainer.rootLayout.findViewWithTag("videoPlayer")
                    );
                }
                // Four listeners go into four separate callback lists. Each listener gets the ad,
                // and all but the end listener also get the player, so they can act on both.
                AdVideoPlayer player = new AdVideoPlayer();
                VideoEndListener endListener = new VideoEndListener(htmlAd);
                player.completeCallbacks.add(endListener);
                VideoProgressListener progressListener = new VideoProgressListener(htmlAd, player);
                player.dismissCallbacks.add(progressListener);
                VideoTimeListener timeListener = new VideoTimeListener(htmlAd, player);
                player.eventCallbacks.add(timeListener);
                VideoClickListener clickListener = new VideoClickListener(htmlAd, player);
                player.messageCallbacks.add(clickListener);
                player.setOption("showTimer", true);
                player.setOption("skippable", true);
                // The value comes before the key in this call, unlike the boolean options.
                player.setIntOption(1, "skipAfter");
                player.setOption("soundControl", true);
                player.setOption("continuous", true);
                player.initialize(htmlAd.activityRef.get());
                // This tag is what lets the next video command find and remove this player.
                player.playerView.setTag("videoPlayer");
                player.playerView.setBackgroundColor(0xff000000);
                ColorDrawable colorDrawable = new ColorDrawable(0xff000000);
                if (player.background != null) {
                    player.background.setBackgroundDrawable(colorDrawable);
                }
                player.load(uri, 0);
                // The player fills the root layout. The host view and close button are then set
                // INVISIBLE rather than GONE, so they keep their layout space while hidden.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                );
                htmlAd.adContainer.rootLayout.addView(player.playerView, layoutParams);
                htmlAd.adContainer.hostView.setVisibility(View.INVISIBLE);
                if (htmlAd.adContainer.closeController.closeButton != null) {
                    htmlAd.adContainer.closeController.closeButton.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                AdWebListener ad = owner.ad;
                String data = this.data;

                HtmlAdBase htmlAd = (HtmlAdBase) ad;
                try {
                    // A malformed payload throws here and is caught at the outer handler, so no
                    // property is stored and no orientation changes.
                    JSONObject properties = new JSONObject(data);

                    // Each key is handled only when the activity is non-null, and independently of
                    // the other key. With
                    // {"allowOrientationChange":false,"forceOrientation":"landscape"} the activity
                    // is first locked and then set to sensor landscape, so the forced orientation
                    // wins.
                    if (properties.has("allowOrientationChange") && htmlAd.activity != null) {
                        boolean allowChange = properties.getBoolean("allowOrientationChange");

                        try {
                            // The value is copied into mraidProperties as well, so later reads of
                            // the ad's properties reflect what was applied.
                            htmlAd.mraidProperties.put("allowOrientationChange", allowChange);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // False locks the current orientation as it is; true hands
                        // the choice back to the system.
                        if (!allowChange) {
                            htmlAd.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        } else {
                            htmlAd.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                    }
                    if (properties.has("forceOrientation") && htmlAd.activity != null) {
                        String orientation = properties.getString("forceOrientation");

                        try {
                            htmlAd.mraidProperties.put("forceOrientation", orientation);

                            // Any value other than "portrait" or "landscape", such as "none",
                            // falls to the default and hands the choice back to the system.
                            switch (orientation) {
                                case "portrait":
                                    htmlAd.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                                    break;
                                case "landscape":
                                    htmlAd.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                    break;
                                default:
                                    htmlAd.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }
}
