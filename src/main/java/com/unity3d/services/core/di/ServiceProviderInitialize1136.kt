/*
 * Builds a DiagnosticEventObserver from six registry services: a payload request builder, a batch
 * request builder, the default_dispatcher dispatcher, the diagnostic event repository, the
 * universal request data source and a background worker. Apart from the extra batch builder, the
 * dependencies line up with the ones the OperativeEventObserver provider resolves, with the
 * repository type swapped.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1136(private val registry: ServicesRegistry) : Function0<DiagnosticEventObserver> {
    /**
     * The positional order must match the DiagnosticEventObserver constructor. The dispatcher
     * appears third here, unlike in the operative observer's provider, so the two argument lists
     * cannot be copied across.
     */
    public override operator fun invoke(): DiagnosticEventObserver = DiagnosticEventObserver(
        registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
        registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest,
        registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
        registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
        registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
    )
}
