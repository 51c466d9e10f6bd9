/*
 * Supplies a factory that builds AndroidGetInitializationRequest from the registry's
 * GetInitializationRequestPayload and GetUniversalRequestForPayLoad, resolved in that order each
 * time the lambda is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Each call of the returned lambda constructs a new request builder. The as casts fail at that
 * moment if a key maps to an object of another type.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize116(
    servicesRegistry: ServicesRegistry,
): () -> GetInitializationRequest =
    {
        AndroidGetInitializationRequest(
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetInitializationRequestPayload::class),
                ) as GetInitializationRequestPayload,
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetUniversalRequestForPayLoad::class),
                ) as GetUniversalRequestForPayLoad,
        )
    }
