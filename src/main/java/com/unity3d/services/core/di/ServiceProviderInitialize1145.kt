/*
 * Builds an OperativeEventObserver from five registry services: the payload request builder, the
 * default_dispatcher dispatcher, the operative event repository, the universal request data source
 * and a background worker. It mirrors the DiagnosticEventObserver provider, but uses the operative
 * repository and has no batch request builder.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1145(private val registry: ServicesRegistry) : Function0<OperativeEventObserver> {
    /**
     * Here the dispatcher is the second argument, while the diagnostic observer takes it third.
     * The order follows each constructor separately, so changing one list must not be copied to
     * the other.
     */
    public override operator fun invoke(): OperativeEventObserver = OperativeEventObserver(
        registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
        registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
        registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
        registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
    )
}
