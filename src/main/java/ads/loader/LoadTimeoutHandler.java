/*
 * Android Handler that drives a Mediator's waterfall from delayed messages. It holds the mediator
 * weakly and ignores every message while paused or after the mediator is gone. Message 0x1000
 * re-runs the waterfall. Message 0x1001 first marks its line item failed if the adapter is not
 * ready, and logs a timeout only for line items that were not skipped.
 */
package ads.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.ref.WeakReference;

import ads.mediation.MediationLineItem;

public final class LoadTimeoutHandler extends Handler {

    public LoadTimeoutHandler(Looper looper) {
        super(looper);
    }

    private static final int LOAD_ON_TIME_OUT = 0x1000;
    private static final int LOAD_NEXT_ON_TIME_OUT = 0x1001;
    public WeakReference<Mediator> loaderRef;
    public boolean paused;

    @Override
    public void handleMessage(Message msg) {
        if (paused) {
            return;
        }
        Mediator loader = loaderRef.get();
        if (loader == null) {
            return;
        }
        switch (msg.what) {
            case LOAD_ON_TIME_OUT:
                loader.loadWaterfall();
                break;
            case LOAD_NEXT_ON_TIME_OUT:
                // The message object must be a MediationLineItem; any other object throws
                // ClassCastException.
                MediationLineItem lineItem = (MediationLineItem) msg.obj;
                if (!loader.getAdapterFor(lineItem).innerIsReady()) {
                    loader.failedIds.add(lineItem.marketplaceAdUnitId);
                }
                if (!loader.skippedIds.contains(lineItem.marketplaceAdUnitId)) {
                    LogUtil.e(loader.tag, "Load TimeOut, LineItem: " + lineItem.description);
                }
                loader.loadWaterfall();
                break;
        }
    }

    /**
     * Clears the pause flag first; otherwise the pass it queues would be dropped.
     */
    public static void start(LoadTimeoutHandler handler) {
        handler.paused = false;
        handler.sendEmptyMessage(LOAD_ON_TIME_OUT);
    }

}
