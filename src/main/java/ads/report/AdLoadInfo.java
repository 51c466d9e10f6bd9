package ads.report;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.SecondaryLineItem;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

public final class AdLoadInfo {
    public AdError adError;
    public AdUnit adUnit;
    public MediationLineItem adConfig;
    public String adSource;
    public int errorCode;
    public SecondaryLineItem lineItem;
    public int priority;
    public String requestId;
    public int retryCount;
    public long startTime;
    public int status;
    /** Event id (neid) of the load event, e.g. 2001 for an ad unit result; see AdEventTracker. */
    public int neid;
    /** Extra event id; written only when positive. */
    public int eid;
    /** Scene the ad is loaded for; written only when set. */
    public String sc;
    /** Message that replaces the error's inner message in the event. */
    public String message;
    /** Load duration in ms; written only when positive. */
    public long duration;
    /** Number of feed ads asked for; written only when positive. */
    public int fdadc;

    /** errorCode starts unset (-1): the error, or success, then decides the reported result. */
    public AdLoadInfo() {
        errorCode = -1;
    }
}
