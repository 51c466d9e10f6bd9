package ads.loader;

import ads.mediation.MediationLineItem;

/**
 * Makes the network adapter for a line item (the ad that owns the mediator does): the adapter,
 * or the error that kept it from being made.
 */
public interface AdapterFactory {
    LoadResult createAdapter(MediationLineItem lineItem);
}
