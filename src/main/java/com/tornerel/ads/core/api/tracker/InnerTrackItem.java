/*
 * Collects the details of one line item event in public fields, filled through chained setters
 * after create(). The item is then passed to a TorneRelAdsTracker method, which reads the fields
 * to build the reported JSON event and skips those still at their defaults.
 */
package com.tornerel.ads.core.api.tracker;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import ads.mediation.MediationLineItem;

/**
 * One line item event for {@link TorneRelAdsTracker}. Setters return this so they can be chained;
 * a field never set stays null (feed index -1, duration 0).
 */
public class InnerTrackItem {
    public MediationLineItem mLineItem;
    public SecondaryLineItem mSecondaryLineItem;
    public String mLineItemRequestId;
    public String mAdUnitRequestId;
    public String mSceneId;
    public AdContentInfo mAdContentInfo;
    /**
     * When set, the tracker takes the event's result from this error's code instead of the result
     * the track method passes.
     */
    public AdError mAdError;
    /**
     * Zero-based position in the feed. The tracker adds it only when it is 0 or more and writes it
     * one higher, so index 0 is reported as "1".
     */
    public int mFeedIndex = -1;
    /**
     * The tracker writes this into the event only when it is above 0.
     */
    public long mDuration;

    public static InnerTrackItem create() {
        return new InnerTrackItem();
    }

    public InnerTrackItem setLineItem(MediationLineItem lineItem) {
        this.mLineItem = lineItem;
        return this;
    }

    public InnerTrackItem setSecondaryLineItem(SecondaryLineItem secondaryLineItem) {
        this.mSecondaryLineItem = secondaryLineItem;
        return this;
    }

    public InnerTrackItem setLineItemRequestId(String lineItemRequestId) {
        this.mLineItemRequestId = lineItemRequestId;
        return this;
    }

    public InnerTrackItem setAdUnitRequestId(String adUnitRequestId) {
        this.mAdUnitRequestId = adUnitRequestId;
        return this;
    }

    public InnerTrackItem setSceneId(String sceneId) {
        this.mSceneId = sceneId;
        return this;
    }

    public InnerTrackItem setAdContentInfo(AdContentInfo adContentInfo) {
        this.mAdContentInfo = adContentInfo;
        return this;
    }

    public InnerTrackItem setAdError(AdError adError) {
        this.mAdError = adError;
        return this;
    }

    public InnerTrackItem setFeedIndex(int feedIndex) {
        this.mFeedIndex = feedIndex;
        return this;
    }

    public InnerTrackItem setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }

    @Override
    public String toString() {
        // Only the line item's lineItemId is printed, or null when no line item is set; the
        // secondary line item and the content info are left out.
        return "lineItem=" + (mLineItem != null ? mLineItem.lineItemId : null) + ", lineItemRequestId=" + mLineItemRequestId
                + ", adUnitRequestId=" + mAdUnitRequestId + ", sceneId=" + mSceneId + ", feedIndex=" + mFeedIndex
                + ", duration=" + mDuration + ", error=" + mAdError;
    }
}
