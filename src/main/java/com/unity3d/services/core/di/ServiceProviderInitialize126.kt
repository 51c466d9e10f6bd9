/*
 * Supplies a GetRequestPolicy factory that yields GetOperativeEventRequestPolicy over the
 * registry's SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * It has the same shape as the init and other policy providers; only the policy class it
 * constructs differs.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize126(
    servicesRegistry: ServicesRegistry,
): () -> GetRequestPolicy =
    {
        GetOperativeEventRequestPolicy(
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
        )
    }
