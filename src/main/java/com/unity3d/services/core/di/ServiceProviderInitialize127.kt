/*
 * Supplies a GetRequestPolicy factory that yields GetOtherRequestPolicy, built around the
 * registry's SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * The returned lambda captures only the registry and resolves the session repository again on
 * every call.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize127(
    servicesRegistry: ServicesRegistry,
): () -> GetRequestPolicy =
    {
        GetOtherRequestPolicy(
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
        )
    }
