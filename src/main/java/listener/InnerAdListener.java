package listener;

import com.tornerel.ads.core.api.listener.AdError;

/**
 * What an ad adapter tells the mediation about its ad; each call names the line item by its
 * marketplace ad unit id.
 */
public interface InnerAdListener {
    void onAdLoaded(String lineItemId);

    void onAdFailedToLoad(String lineItemId, AdError adError);

    void onAdShown(String lineItemId);

    void onAdClicked(String lineItemId);

    void onAdClosed(String lineItemId);
}
