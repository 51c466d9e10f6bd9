/*
 * Groups what is recorded for one loaded ad unit (mediation line item, ad unit, load time,
 * secondary line item and content info) in public fields. Each setter returns this, so a record
 * can be filled in one chained expression.
 */
package com.tornerel.ads.core.api.tracker;

import com.tornerel.ads.core.api.model.SecondaryLineItem;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

public class InnerTrackAdUnitItem {
    public MediationLineItem mLineItem;
    public AdUnit mAdUnit;
    /**
     * Stays 0 when setLoadSpentTime is never called; each reference field likewise stays null
     * until its setter runs.
     */
    public long mLoadSpentTime;
    public SecondaryLineItem mSecondaryLineItem;
    public AdContentInfo mAdContentInfo;


    public InnerTrackAdUnitItem setAdContentInfo(AdContentInfo adContentInfo) {
        this.mAdContentInfo = adContentInfo;
        return this;
    }

    public InnerTrackAdUnitItem setAdUnit(AdUnit adUnit) {
        this.mAdUnit = adUnit;
        return this;
    }

    public InnerTrackAdUnitItem setLineItem(MediationLineItem lineItem) {
        this.mLineItem = lineItem;
        return this;
    }

    public InnerTrackAdUnitItem setLoadSpentTime(long loadSpentTime) {
        this.mLoadSpentTime = loadSpentTime;
        return this;
    }

    public InnerTrackAdUnitItem setSecondaryLineItem(SecondaryLineItem lineItem) {
        this.mSecondaryLineItem = lineItem;
        return this;
    }
}
