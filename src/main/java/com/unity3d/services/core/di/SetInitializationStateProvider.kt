/*
 * Creates CommonSetInitializationState, returned as SetInitializationState, from the
 * SessionRepository and SDKPropertiesManager in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

internal class SetInitializationStateProvider(
    private val registry: ServicesRegistry
) : Function0<SetInitializationState> {
    override fun invoke(): SetInitializationState {
        // Both lookups use keys with an empty name and run in constructor order. A wrong type
        // behind either key throws at its cast before the object is built.
        return CommonSetInitializationState(
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey(named = "", type = SDKPropertiesManager::class)) as SDKPropertiesManager,
        )
    }
}
