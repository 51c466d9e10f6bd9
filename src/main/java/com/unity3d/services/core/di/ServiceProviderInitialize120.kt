/*
 * Supplies a factory that builds AndroidGetUniversalRequestForPayLoad on top of the registry's
 * GetUniversalRequestSharedData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * The shared-data dependency is resolved lazily, on each call of the returned lambda, and the
 * factory keeps no reference to it between calls.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize120(
    servicesRegistry: ServicesRegistry,
): () -> GetUniversalRequestForPayLoad =
    {
        AndroidGetUniversalRequestForPayLoad(
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetUniversalRequestSharedData::class),
                ) as GetUniversalRequestSharedData,
        )
    }
