/*
 * Builds an end-card HTML ad from the endCard object inside the ad JSON and adapts HtmlAd2
 * behaviour to it. The constructor reads the markup, the click URL and the impression URLs, then
 * writes markup and clickTracking back into the ad JSON. applyLayout configures the container and
 * installs LineCommand, ArcSegment and BackEnabledAction in mode 0. Showing therefore runs
 * ArcSegment's end-card branch, which calls onImpression, which fires the stored impression
 * beacons once.
 */
package com.calsavex.ads.ads.components;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.formats.AdUnit;
import ads.formats.HtmlAd2;
import ads2.SdkController;

public final class EndCardPlacement extends HtmlAd2 {
    public String markup;
    public String clickUrl;
    /**
     * Impression beacon URLs from endCard.impressions. The list is empty when that key is missing
     * or parsing failed, and fireImpressionBeacons then flushes a log instead.
     */
    public final ArrayList impressions;

    public EndCardPlacement(String placement, JSONObject ad, JSONObject bid) {
        super(placement, ad, bid);

        this.impressions = new ArrayList();

        // If endCard is missing, getJSONObject throws, so markup and clickUrl stay null and the
        // puts below receive null. If only impressions is missing, markup and clickUrl are already
        // set.
        JSONObject endCard = null;
        try {
            endCard = ad.getJSONObject("endCard");
            this.placement = placement;
            this.markup = endCard.optString("markup", "");
            this.clickUrl = endCard.optString("clickUrl", "");
            endCard.optInt("w", 0);
            endCard.optInt("h", 0);
            JSONArray imps = endCard.getJSONArray("impressions");

            for(int i = 0; imps.length() > i; ++i) {
                this.impressions.add(imps.getString(i));
            }

            Log.d("END_CARD", "EndCard Initialized");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("END_CARD", "EndCard Initialize Error    ");
        }

        try {
            // Copies the end-card markup and click URL into the top-level ad JSON under markup and
            // clickTracking.
            ad.put("markup", this.markup);
            ad.put("clickTracking", this.clickUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void trackMetric(String metric) {
        // An adLoad metric is only logged here, with no beacon; every other metric goes to
        // HtmlAd2.trackMetric.
        if (metric.equals("adLoad")) {
            Log.d("END_CARD", "Calling " + metric + " method on EndCard (no beacon)");
        } else {
            super.trackMetric(metric);
        }

    }

    @Override
    public final void fireImpressionBeacons() {
        if (impressions.size() > 0) {
            ArrayList impressions = this.impressions;
            Iterator iterator = impressions.iterator();

            while(iterator.hasNext()) {
                Object impression = iterator.next();
                AdUnit.pingUrl((String)impression);
                Log.d("END_CARD", "Calling beacon for impression:  " + (String)impression);
            }
        } else {
            // With no URLs nothing is pinged; a level-1 log is flushed instead.
            SdkController sController = SdkController.getInstance();;
            sController.flushLog(1, "No impression beacon for endCard found");
        }
    }

    @Override
    public final void onImpression() {
        // The impressed flag makes this run once. It records the time, pings the beacons and
        // passes d0_2.q().sendOmLoadedEvent the session that ArcSegment stored beforehand.
        if (this.impressed == false) {
            Log.d("END_CARD", "Impression event on placement " + this.placementId);
            this.impressionTime = System.currentTimeMillis();
            this.impressed = true;
            this.fireImpressionBeacons();
            d0_2 adManager = d0_2.q();
            adManager.sendOmLoadedEvent(this.omSession, this.eventDispatcher);
        }

    }

    @Override
    public final void applyLayout() {
        // Container flags: close button and mraidAd on, rotate off, both paddings 0,
        // closeButtonDelay 5000.
        this.container.y("closeButton", true);
        this.container.y("rotate", false);
        this.container.y("mraidAd", true);
        this.container.z(0, "paddingY");
        this.container.z(0, "paddingX");
        this.container.z(5000, "closeButtonDelay");
        byte codeRun = 5;
        // 5 dp converted to pixels, used as padding on all four sides of the host view.
        int padding = AdUnit.dpToPx(codeRun);
        View background = this.container.rootLayout;
        // -16777216 is opaque black (0xFF000000).
        background.setBackgroundColor(-16777216);

        // Mode 0 on each action selects the end-card branches in LineCommand, ArcSegment and
        // BackEnabledAction.
        this.container.closeAction = new LineCommand(this, 0);
        this.container.showAction = new ArcSegment(this, 0);
        this.container.backAction = new BackEnabledAction(this, 0);
        View hostView = this.container.hostView;
        if (hostView != null) {
            hostView.setPadding(padding, padding, padding, padding);

            // setColor below replaces the gradient colours with solid white. The drawn result is a
            // white fill with a 3 px black stroke and 15 px corners.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD")});
            gd.setCornerRadius(15.0F);
            gd.setStroke(3, Color.parseColor("#000000"));
            gd.setColor(Color.WHITE);
            hostView.setBackground(gd);
        }

    }
}
