/*
 * Builds the factory for the initialization-completed request. The returned lambda resolves a
 * GetUniversalRequestForPayLoad and a DeviceInfoRepository from the registry and passes them to
 * AndroidGetInitializationCompletedRequest.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Nothing is looked up until the lambda runs, so both services only need to be registered by then.
 * If a key maps to an object of another type, the as cast fails at that point.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize115(
    servicesRegistry: ServicesRegistry,
): () -> GetInitializationCompletedRequest =
    {
        AndroidGetInitializationCompletedRequest(
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetUniversalRequestForPayLoad::class),
                ) as GetUniversalRequestForPayLoad,
            servicesRegistry
                .resolveService(
                    ServiceKey("", DeviceInfoRepository::class),
                ) as DeviceInfoRepository,
        )
    }
