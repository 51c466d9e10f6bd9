/*
 * Holds the mutable load state of one line item: a state code (1 loading, 2 ready), timestamps,
 * and backoff waits in ms. onLoadError arms exactly one wait by error code (3 no fill, 1 invalid,
 * any other code error) and clears the other two. canLoad allows a new load only once every wait
 * has elapsed and the item is neither loading nor ready. setState keeps the previous state, so a
 * failed load can restore it. All fields are public and the class has no synchronization.
 */
package com.tornerel.ads.core.internal.adapter;

import com.onesignal.b1_2;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.LoadMode;
import ads.mediation.MediationLineItem;

import java.util.HashMap;

public final class LoadStatus {
    public int backoffMode;
    public long errorBackoff;
    public int errorInterval;
    public boolean hasBackoffRule;
    public long invalidBackoff;
    public int invalidInterval;
    public long lastCheckTime;
    public long lastExpiredCheckTime;
    public long lastFailTime;
    public long lastInvalidTime;
    public long lastLoadCheckTime;
    public long lastNoFillTime;
    public long lastRequestTime;
    public long lastUpdateTime;
    public HashMap extras;

    public int noFillInterval;
    public long noFillBackoff;

    /**
     * With a backoff rule, mode 1 always blocks, and isInErrorBackoff allows at once, skipping the
     * checks below. Fresh fields are all 0, so every wait counts as passed. For example, an error
     * with errorInterval 30000, checked 20000 ms later, gives 20000 > 30000 false, so the result
     * is false.
     */
    public boolean canLoad() {
        if (hasBackoffRule) {
            if (backoffMode == 1) {
                return false;
            }
            if (isInErrorBackoff()) {
                return true;
            }
        }
        boolean z = System.currentTimeMillis() - lastErrorTime > errorBackoff;
        boolean z2 = System.currentTimeMillis() - lastNoFillTime > noFillBackoff;
        boolean z3 = System.currentTimeMillis() - lastInvalidTime > invalidBackoff;
        boolean isLoading = isLoading();
        boolean isReady = isReady();
        b1_2.s(new StringBuilder("canLoad check, hasPassErrorInterval ").append(errorBackoff).append("ms :").append(z)
                .append(", hasPassNoFillInterval ").append(noFillBackoff).append("ms :").append(z2)
                .append(", hasPassInvalidInterval ").append(invalidBackoff).append("ms :").append(z3).append(", isLoading ")
                .append(isLoading).append(", isReady ").append(isReady).append(", LineItem: "), lineItem.description, adUnitId);
        if (!z || !z2 || !z3 || isLoading || isReady) {
            return false;
        }
        return true;
    }

    public MediationLineItem lineItem;
    /**
     * A failure while loading returns to the state held before the load; for example, ready (2),
     * then load (1), then error gives back 2.
     */
    public void onLoadError(AdError adError) {
        lastFailTime = System.currentTimeMillis();
        if (state == 1) {
            setState(lastState);
        }
        if (adError.getCode() == 3) {
            lastNoFillTime = System.currentTimeMillis();
            errorBackoff = 0;
            noFillBackoff = (long) noFillInterval;
            invalidBackoff = 0;
            return;
        }
        if (adError.getCode() == 1) {
            lastInvalidTime = System.currentTimeMillis();
            errorBackoff = 0;
            noFillBackoff = 0;
            invalidBackoff = (long) invalidInterval;
            return;
        }
        lastErrorTime = System.currentTimeMillis();
        errorBackoff = (long) errorInterval;
        noFillBackoff = 0;
        invalidBackoff = 0;
    }

    public boolean isLoading() {
        return this.state == 1;
    }

    public int lastState;
    public long lastErrorTime;
    public HashMap timestamps = new HashMap();
    /**
     * Returns 0 for a null key or an absent entry; stored values must be Long, or the cast throws.
     */
    public long getTimestamp(Object obj) {
        if (obj != null) {
            Long l = (Long) timestamps.get(obj);
            if (l != null) {
                return l.longValue();
            }
        }
        return 0;
    }

    public long shownTime;

    public void setState(int i) {
        lastState = state;
        state = i;
    }

    public boolean loadTimedOut;
    public int readyTimeout;

    /**
     * Ready means state 2 and not expired. A readyTimeout of 0 or less never expires; otherwise
     * the ad expires once more than readyTimeout ms have passed since readyTime.
     */
    public boolean isReady() {
        boolean z = true;
        if (readyTimeout <= 0 || System.currentTimeMillis() - readyTime <= (long) readyTimeout) {
            z = false;
        }
        if (state == 2 && !z) {
            return true;
        }
        return false;
    }

    public String adUnitId;

    public int state;
    public int displayTimeout;
    /**
     * True only while loading, with a positive displayTimeout exceeded since lastLoadTime.
     */
    public boolean isDisplayTimedOut() {
        return isLoading() && displayTimeout > 0 && System.currentTimeMillis() - lastLoadTime > ((long) displayTimeout);
    }

    /**
     * True only in mode 2, unless a backoff rule with a positive readyTimeout has seen more than
     * readyTimeout ms pass since lastExpiredCheckTime.
     */
    public boolean isInErrorBackoff() {
        boolean z = hasBackoffRule && readyTimeout > 0 && System.currentTimeMillis() - lastExpiredCheckTime > ((long) readyTimeout);
        return backoffMode == 2 && !z;
    }

    public LoadMode loadMode;
    public long lastLoadTime;
    public long lastFillTime;
    public long readyTime;

    /** Base waits after an error and after an invalid request, and the wait range, in ms. */
    public int errorIntervalBase;
    public int invalidIntervalBase;
    public int minInterval;
    public int maxInterval;
    /** Failed loads in a row. */
    public int failCount;
    /** Header bidding: the line item bids, the wait after a finished bid, and bid times. */
    public boolean headerBidding;
    public int bidFinishInterval;
    public long bidFinishTime;
    public long bidSuccessTime;
    public long bidFailTime;
    /** When the ad was asked to show, and when it showed. */
    public long callShowTime;
    public long showTime;
    public HashMap loadExtras;
    public HashMap showExtras;

    /** When each feed object's impression was recorded. */
    public final HashMap impressionTimes = new HashMap();
    /** When the ad loaded, and when the user skipped it (splash). */
    public long loadedTime;
    public long skippedTime;
    /** The last error of the ad after it loaded (for example, no view to show). */
    public AdError error;

    public void setError(AdError adError) {
        this.error = adError;
    }

    /** Neither loading nor holding a ready ad, so a new load may start. */
    public boolean isLoadable() {
        return !isLoading() && !isReady();
    }
}
