/*
 * Creates the asset-cleaning use case, CommonCleanAssets, from the cache repository and the
 * diagnostic sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitialize1_90(private val registry: ServicesRegistry) : () -> CleanAssets {
    override fun invoke(): CleanAssets {
      // The keys match those given to CommonCacheFile, so both use cases receive whatever the
      // registry returns for CacheRepository and SendDiagnosticEvent.
      val instance = CommonCleanAssets(
        cacheRepository = registry.resolveService(key = ServiceKey("", CacheRepository::class)) as CacheRepository,
        sendDiagnostics = registry.resolveService(key = ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
      )

      return instance
    }
  }
