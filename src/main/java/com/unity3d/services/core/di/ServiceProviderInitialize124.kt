/*
 * Supplies the GetRequestPolicy factory that yields GetInitRequestPolicy over the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * Three providers here share the GetRequestPolicy return type and differ only in the policy class
 * they construct.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize124(
    servicesRegistry: ServicesRegistry,
): () -> GetRequestPolicy =
    {
        GetInitRequestPolicy(
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
        )
    }
