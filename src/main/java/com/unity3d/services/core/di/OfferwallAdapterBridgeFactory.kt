/*
 * Builds OfferwallAdapterBridge with the CoroutineScope registered as "offerwall_scope" in the
 * services registry, not with a dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

import kotlinx.coroutines.CoroutineScope

class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry) :
    Function0<OfferwallAdapterBridge> {

    override fun invoke(): OfferwallAdapterBridge = OfferwallAdapterBridge(
        scope = registry.resolveService(ServiceKey("offerwall_scope", CoroutineScope::class)) as CoroutineScope
    )
}
