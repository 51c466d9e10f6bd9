/*
 * Provides TokenNumberProvider as a CommonTokenNumberProvider built only on the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProvider

internal class ServiceProviderInitialize1_94(private val registry: ServicesRegistry) : () -> TokenNumberProvider {
    override fun invoke(): TokenNumberProvider {
      // No other registry entry is read, and construction stops if the SessionRepository lookup
      // fails or returns another type.
      val instance = CommonTokenNumberProvider(
        sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)) as SessionRepository,
      )

      return instance
    }
  }
