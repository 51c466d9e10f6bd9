package listener;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;

/** Result of a line item's header bidding, for the mediation. */
public interface AdEventListener {
    void onHeaderBiddingSuccess(String lineItemId, HeaderBiddingResponse response);

    void onHeaderBiddingFailed(String lineItemId, AdError adError);
}
