/*
 * Provides the initialization state query by pairing the session repository with the SDK
 * properties manager in CommonGetInitializationState.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

internal class ServiceProviderInitialize1_98(private val registry: ServicesRegistry) : () -> GetInitializationState {
    override fun invoke(): GetInitializationState {
      // The session repository is resolved before the properties manager, and each invoke yields a
      // new CommonGetInitializationState around the objects the registry returns.
      val instance = CommonGetInitializationState(
        sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)) as SessionRepository,
        sdkPropertiesManager = registry.resolveService(key = ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager,
      )

      return instance
    }
  }
