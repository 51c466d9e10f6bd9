package ads.loader;

import com.tornerel.ads.core.internal.adapter.e_2;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

/**
 * Contract for loaders: init with an ad unit, then start loading.
 */
public abstract class BaseLoader {

    public abstract void init(AdUnit adUnit);

    public abstract void start();

    public abstract e_2 getAdapterFor(MediationLineItem lineItem);

    public abstract e_2 getActiveAdapter();

}
