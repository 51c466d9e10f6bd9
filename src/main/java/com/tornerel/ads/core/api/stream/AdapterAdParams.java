/*
 * Carries the settings one stream ad loader is built from. The ad kind is fixed at construction,
 * and everything else is set through setters that each return this object, so a caller can write
 * new AdapterAdParams(AdType.Native).setAdUnitId(id).setMuted(false). Fields that are never set
 * keep their defaults: a 320x50 banner size, muted on, and null for the ad unit id, the layouts,
 * the network configs and the line item filter.
 */
package com.tornerel.ads.core.api.stream;

import com.tornerel.ads.core.api.ad.nativead.ExpressAdSize;
import com.tornerel.ads.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.tornerel.ads.core.api.model.BannerAdSize;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;

/**
 * What the app's ad loader needs to make the ads of a stream (a list with ads in it): the ad unit
 * and its kind of ad, the banner size or native layout, and the load settings.
 */
public class AdapterAdParams {
    public static final String TAG = "AdapterAd";

    /**
     * The kind of ad the stream shows. It is chosen once in the constructor and has no setter, so
     * changing the kind means building a new params object.
     */
    public enum AdType {
        Banner,
        Native,
        FeedList,
        MixView
    }

    private final AdType mAdType;
    private String mAdUnitId;
    /**
     * Used when setBannerAdSize is never called; passing null to the setter replaces this default
     * with null.
     */
    private BannerAdSize mBannerAdSize = BannerAdSize.BANNER_320_50;
    private NativeAdLayout mNativeAdLayout;
    private INativeAdLayoutPolicy mNativeAdLayoutPolicy;
    private MultiStyleNativeAdLayout mMultiStyleNativeAdLayout;
    private ExpressAdSize mExpressAdSize;
    private NetworkConfigs mNetworkConfigs;
    /**
     * Ads start muted unless setMuted(false) is called.
     */
    private boolean mMuted = true;
    /**
     * Stays null until setLineItemFilter is called.
     */
    private LineItemFilter mLineItemFilter;

    public AdapterAdParams(AdType adType) {
        this.mAdType = adType;
    }

    public AdType getAdType() {
        return mAdType;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    /**
     * Returns this so setters can be chained; the id is stored as given, with no check for null or
     * empty.
     */
    public AdapterAdParams setAdUnitId(String adUnitId) {
        this.mAdUnitId = adUnitId;
        return this;
    }

    public BannerAdSize getBannerAdSize() {
        return mBannerAdSize;
    }

    public AdapterAdParams setBannerAdSize(BannerAdSize bannerAdSize) {
        this.mBannerAdSize = bannerAdSize;
        return this;
    }

    public NativeAdLayout getNativeAdLayout() {
        return mNativeAdLayout;
    }

    public AdapterAdParams setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        this.mNativeAdLayout = nativeAdLayout;
        return this;
    }

    public INativeAdLayoutPolicy getNativeAdLayoutPolicy() {
        return mNativeAdLayoutPolicy;
    }

    public AdapterAdParams setNativeAdLayoutPolicy(INativeAdLayoutPolicy policy) {
        this.mNativeAdLayoutPolicy = policy;
        return this;
    }

    public MultiStyleNativeAdLayout getMultiStyleNativeAdLayout() {
        return mMultiStyleNativeAdLayout;
    }

    public AdapterAdParams setMultiStyleNativeAdLayout(MultiStyleNativeAdLayout layout) {
        this.mMultiStyleNativeAdLayout = layout;
        return this;
    }

    /** The express size set, or full width (0) by automatic height (0). */
    public ExpressAdSize getExpressAdSizeOrDefault() {
        // While no size is set, a fresh ExpressAdSize(0, 0) is built on every call, so two calls
        // give distinct objects and nothing is stored back into the field.
        return mExpressAdSize != null ? mExpressAdSize : new ExpressAdSize(0, 0);
    }

    public AdapterAdParams setExpressAdSize(ExpressAdSize expressAdSize) {
        this.mExpressAdSize = expressAdSize;
        return this;
    }

    public NetworkConfigs getNetworkConfigs() {
        return mNetworkConfigs;
    }

    public AdapterAdParams setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.mNetworkConfigs = networkConfigs;
        return this;
    }

    public boolean isMuted() {
        return mMuted;
    }

    public AdapterAdParams setMuted(boolean muted) {
        this.mMuted = muted;
        return this;
    }

    public LineItemFilter getLineItemFilter() {
        return mLineItemFilter;
    }

    public AdapterAdParams setLineItemFilter(LineItemFilter lineItemFilter) {
        this.mLineItemFilter = lineItemFilter;
        return this;
    }
}
