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
    /** Event id (neid) of the line item event, e.g. 3000 for a request; see AdEventTracker. */
    public int neid;
    /** Extra event id; written only when positive. */
    public int eid;
    /** Request id of the ad unit; sent with the request and result events (3000, 3001). */
    public String adRequestId;
    /** Result to report as is when 0 or more; below 0 the error (or success) decides it. */
    public int result = -1;
    /** Duration in ms; written only when positive. */
    public long duration;
    /** Number of feed ads and the zero-based index of this one; written when fdadc is positive. */
    public int fdadc;
    public int fdadIndex = -1;

    public final ListenerAdapter newBuilder() {
        ListenerAdapter builder = new ListenerAdapter();
        builder.target = this;
        return builder;
    }
}
