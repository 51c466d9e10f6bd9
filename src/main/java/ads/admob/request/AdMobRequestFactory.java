/*
 * Builds AdMob ad requests carrying the request agent's name and an AdMobAdapter extras bundle,
 * adding the ad string only when it is non-empty.
 */
package ads.admob.request;

import util.HashCombiner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import ads.admob.RequestAgent;

public final class AdMobRequestFactory {

    /**
     * Must be assigned before any request is built, because newBuilder reads its name.
     */
    public RequestAgent requestAgent;

    public AdRequest buildRequest(String adString) {
        return adString.isEmpty() ? newBuilder().build() : newBuilder().setAdString(adString).build();
    }

    public AdRequest.Builder newBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(requestAgent.name)
                .addNetworkExtrasBundle(AdMobAdapter.class,
                        HashCombiner.bundleOf("query_info_type", "requester_type_5"));
    }

}
