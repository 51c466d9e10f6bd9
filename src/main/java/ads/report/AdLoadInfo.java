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
}
