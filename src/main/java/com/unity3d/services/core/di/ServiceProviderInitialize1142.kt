/*
 * Builds a GetOperativeEventApi from the operative event repository and the operative event
 * request builder. Both come from the registry, so resolving this also triggers the
 * GetOperativeEventRequest factory.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class ServiceProviderInitialize1142(private val registry: ServicesRegistry) : Function0<GetOperativeEventApi> {
    /**
     * The repository comes first and the request builder second, matching the constructor.
     */
    public override operator fun invoke(): GetOperativeEventApi = GetOperativeEventApi(
        registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
        registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest,
    )
}
