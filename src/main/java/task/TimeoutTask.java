package task;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.utils.LogUtil;

import ads.loader.LoadTimeoutHandler;
import ads.loader.Mediator;

/**
 * A mediator's timeout, posted on its handler. Kind 2: the header bidding time is up, so the
 * waterfall starts with the bids that came in. Kind 3: the ad unit's load time is up, so the
 * load fails.
 */
public final class TimeoutTask implements Runnable {
    public final Mediator mediator;
    public final int kind;

    public TimeoutTask(Mediator mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            LogUtil.d(mediator.tag, "HeaderBidding TimeOut, Start Normal Waterfall");
            LoadTimeoutHandler.start(mediator.handler);
        } else {
            LogUtil.d(mediator.tag, "AdUnit Load TimeOut");
            mediator.notifyAdUnitFailed(AdError.TIMEOUT().innerMessage("AdUnit Load TimeOut"));
        }
    }
}
