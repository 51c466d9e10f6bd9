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
import java.util.Collections;
import java.util.List;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import app.config.AdUnitCallback;
import app.config.ConfigRequest;
import listener.AdListener2;

/**
 * An ad of one TorneRel ad unit, as the app loads it. loadAd asks the config server for the ad
 * unit's config, then tries its line items in priority order: each line item names its network
 * adapter class ("class" in the config), which is made for it and loads; the first one that loads
 * makes the ad ready. A line item whose adapter is not in the app is skipped; when none loads,
 * the ad fails with "no fill".
 */
public abstract class AdView {
    public static final String TAG = "AdView";

    public final Context context;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private NetworkConfigs mNetworkConfigs;
    private boolean mMuted;
    private LineItemFilter mLineItemFilter;
    private boolean mLoading;
    private boolean mReady;
    private final ArrayList<AdInstance> mReadyAdapters = new ArrayList<>();
    private List<MediationLineItem> mCandidates = new ArrayList<>();
    private int mNextIndex;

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

    /** The adapters whose ads are loaded and not yet used. */
    public List<AdInstance> getRaList() {
        return new ArrayList<>(mReadyAdapters);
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
                        startWaterfall(adUnit, errorMsg);
                    }
                });
            }
        });
    }

    private void startWaterfall(AdUnit adUnit, String errorMsg) {
        ArrayList candidates = adUnit != null ? adUnit.filterLineItems(mLineItemFilter) : new ArrayList();
        Collections.sort(candidates);
        mCandidates = candidates;
        mNextIndex = 0;
        if (candidates.isEmpty()) {
            LogUtil.d(TAG, "No line item: " + errorMsg);
        }
        loadNext();
    }

    private void loadNext() {
        while (mNextIndex < mCandidates.size()) {
            MediationLineItem lineItem = mCandidates.get(mNextIndex++);
            BaseAdapter adapter = createAdapter(lineItem);
            if (adapter == null) {
                continue;
            }
            adapter.setNetworkConfigs(mNetworkConfigs);
            configureAdapter(adapter);
            adapter.setAdListener(new AdapterListener(adapter));
            if (adapter.innerLoadAd()) {
                return;
            }
        }
        mLoading = false;
        onAdFailed(new AdError(3, "No Fill").appendError("No line item loaded for " + mAdUnitId));
    }

    private BaseAdapter createAdapter(MediationLineItem lineItem) {
        try {
            Class<?> adapterClass = Class.forName(lineItem.adSourceKey);
            return (BaseAdapter) adapterClass.getConstructor(Context.class, ILineItem.class).newInstance(context, lineItem);
        } catch (Exception | Error e) {
            LogUtil.d(TAG, "No adapter for " + lineItem.adSourceKey);
            return null;
        }
    }

    private final class AdapterListener implements AdListener2 {
        private final BaseAdapter adapter;

        AdapterListener(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onAdLoaded(String lineItemId) {
            mLoading = false;
            mReady = true;
            mReadyAdapters.add(adapter);
            onAdLoadedImpl();
        }

        @Override
        public void onAdFailedToLoad(String lineItemId, AdError adError) {
            LogUtil.d(TAG, "line item failed: " + adError);
            loadNext();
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
            mReadyAdapters.remove(adapter);
            mReady = !mReadyAdapters.isEmpty();
            onAdClosedImpl();
        }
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
