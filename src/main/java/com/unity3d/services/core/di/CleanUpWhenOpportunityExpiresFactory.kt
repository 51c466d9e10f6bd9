/*
 * Builds CleanUpWhenOpportunityExpires with the coroutine dispatcher that the registry holds under
 * "default_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires

import kotlinx.coroutines.CoroutineDispatcher

class CleanUpWhenOpportunityExpiresFactory(private val registry: ServicesRegistry) :
    Function0<CleanUpWhenOpportunityExpires> {

    /**
     * The cast throws if that entry is not a CoroutineDispatcher.
     */
    override fun invoke(): CleanUpWhenOpportunityExpires = CleanUpWhenOpportunityExpires(
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
