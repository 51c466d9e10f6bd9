package ads.report;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.SecondaryLineItem;

import ads.mediation.MediationLineItem;
import net.ListenerAdapter;

public final class AdEventData {
    public int adType;
    public AdError adError;
    public String placement;
    public int width;
    public int height;
    public MediationLineItem lineItem;
    public SecondaryLineItem secondaryLineItem;
    public String extra;
    public String requestKey;
    public int sequence;
    public long timestamp;
    public int sourceId;

    public final ListenerAdapter newBuilder() {
        ListenerAdapter builder = new ListenerAdapter();
        builder.target = this;
        return builder;
    }
}
