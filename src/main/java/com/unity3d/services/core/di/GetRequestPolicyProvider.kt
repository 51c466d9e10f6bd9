/*
 * Supplies an AndroidGetAdRequestPolicy as the GetRequestPolicy, built from the SessionRepository
 * registered under an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class GetRequestPolicyProvider(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // Each call constructs a new policy object.
        return AndroidGetAdRequestPolicy(
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
        )
    }
}
