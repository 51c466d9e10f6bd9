package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornerel.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.requestfilter.LineItemFilter;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.adapter.AdInstance;
import com.tornerel.ads.core.internal.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import ads.loader.AdFilter;
import ads.loader.AdapterFactory;
import ads.loader.LoadResult;
import ads.loader.Mediator;
import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import app.config.AdUnitCallback;
import app.config.ConfigRequest;
import listener.AdListener2;

/**
 * An ad of one TorneRel ad unit, as the app loads it. loadAd asks the config server for the ad
 * unit's config, then hands the ad unit to the mediation ({@link Mediator}), which tries its line
 * items by priority and load mode with their timeouts: each line item names its network adapter
 * class ("class" in the config), which this ad makes for it; the first one that loads (or the
 * best one, by the unit's priority rule) makes the ad ready. A line item whose adapter is not in
 * the app fails at once; when none loads, the ad fails.
 */
public abstract class AdView implements AdapterFactory, AdListener2 {
    public static final String TAG = "AdView";

    public final Context context;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private NetworkConfigs mNetworkConfigs;
    private boolean mMuted;
    private LineItemFilter mLineItemFilter;
    private boolean mLoading;
    private boolean mReady;
    private Mediator mMediator;

    protected AdView(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.mNetworkConfigs = networkConfigs;
    }

    public void setMuted(boolean muted) {
        this.mMuted = muted;
    }

    public boolean isMuted() {
        return mMuted;
    }

    public void setLineItemFilter(LineItemFilter lineItemFilter) {
        this.mLineItemFilter = lineItemFilter;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isReady() {
        return mReady;
    }

    /** The mediation of this ad's unit, once its config is in. */
    public Mediator getMediator() {
        return mMediator;
    }

    /** The adapters whose ads are loaded and not yet used. */
    public List<AdInstance> getRaList() {
        if (mMediator == null) {
            return new ArrayList<>();
        }
        return mMediator.filterAdapters(new AdFilter() {
            @Override
            public boolean matches(AdInstance adapter) {
                return adapter != null && adapter.innerIsReady();
            }
        });
    }

    public void loadAd() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        LogUtil.d(TAG, "loadAd: " + mAdUnitId);
        ConfigRequest.getInstance().requestAdUnit(context, mAdUnitId, new AdUnitCallback() {
            @Override
            public void onResult(final AdUnit adUnit, int errorCode, final String errorMsg, String errorId) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startMediation(adUnit, errorMsg);
                    }
                });
            }
        });
    }

    private void startMediation(AdUnit adUnit, String errorMsg) {
        if (adUnit == null) {
            LogUtil.d(TAG, "No ad unit: " + errorMsg);
            mLoading = false;
            onAdFailed(new AdError(3, "No Fill").appendError("No config for " + mAdUnitId));
            return;
        }
        // The same unit keeps its mediation, so adapters loaded earlier stay usable.
        if (mMediator == null || !adUnit.equals(mMediator.adUnit)) {
            mMediator = new Mediator(adUnit, mLineItemFilter, this);
            mMediator.adListener = this;
        }
        mMediator.start();
    }

    /** Makes the line item's network adapter, with this ad's settings. */
    @Override
    public LoadResult createAdapter(MediationLineItem lineItem) {
        LoadResult result = new LoadResult();
        try {
            Class<?> adapterClass = Class.forName(lineItem.adSourceKey);
            BaseAdapter adapter = (BaseAdapter) adapterClass.getConstructor(Context.class, ILineItem.class).newInstance(context, lineItem);
            adapter.setNetworkConfigs(mNetworkConfigs);
            configureAdapter(adapter);
            result.adapter = adapter;
        } catch (Exception | Error e) {
            LogUtil.d(TAG, "No adapter for " + lineItem.adSourceKey);
            result.error = AdError.INTERNAL_ERROR().innerMessage("No adapter for " + lineItem.adSourceKey);
        }
        return result;
    }

    @Override
    public void onAdLoaded(String lineItemId) {
        mLoading = false;
        mReady = true;
        onAdLoadedImpl();
    }

    @Override
    public void onAdFailedToLoad(String lineItemId, AdError adError) {
        LogUtil.d(TAG, "ad unit failed: " + adError);
        mLoading = false;
        onAdFailed(adError);
    }

    @Override
    public void onAdShown(String lineItemId) {
        onAdShownImpl();
    }

    @Override
    public void onAdClicked(String lineItemId) {
        onAdClickedImpl();
    }

    @Override
    public void onAdClosed(String lineItemId) {
        mReady = !getRaList().isEmpty();
        onAdClosedImpl();
    }

    /** Gives a new adapter this ad's own settings (for example its native ad layout). */
    protected void configureAdapter(BaseAdapter adapter) {
    }

    protected abstract void onAdLoadedImpl();

    protected abstract void onAdFailed(AdError adError);

    protected abstract void onAdShownImpl();

    protected abstract void onAdClickedImpl();

    protected abstract void onAdClosedImpl();
}
