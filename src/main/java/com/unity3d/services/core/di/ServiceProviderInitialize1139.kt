/*
 * Builds a CommonGetTransactionRequest exposed as GetTransactionRequest, with the device info
 * repository as its only dependency from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class ServiceProviderInitialize1139(private val registry: ServicesRegistry) : Function0<GetTransactionRequest> {
    /**
     * Every call builds a new request object around the repository that the registry returns.
     */
    public override operator fun invoke(): GetTransactionRequest = CommonGetTransactionRequest(
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
    )
}
