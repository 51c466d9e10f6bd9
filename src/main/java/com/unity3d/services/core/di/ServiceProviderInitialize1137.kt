/*
 * Builds an EventObservers object holding the operative, diagnostic and transaction event
 * observers, each resolved from the registry by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class ServiceProviderInitialize1137(private val registry: ServicesRegistry) : Function0<EventObservers> {
    /**
     * Resolving DiagnosticEventObserver runs through whatever factory the registry holds for that
     * key, such as the provider that builds it from six dependencies.
     */
    public override operator fun invoke(): EventObservers = EventObservers(
        registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
        registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
        registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver,
    )
}
