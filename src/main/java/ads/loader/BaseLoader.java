/*
 * Abstract loader contract: set up with an ad unit, start loading, and look up per-line-item or
 * active adapter instances.
 */
package ads.loader;

import com.tornerel.ads.core.internal.adapter.AdInstance;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

public abstract class BaseLoader {

    public abstract void init(AdUnit adUnit);

    public abstract void start();

    public abstract AdInstance getAdapterFor(MediationLineItem lineItem);

    public abstract AdInstance getActiveAdapter();

}
