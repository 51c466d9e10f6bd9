/*
 * Creates the file-caching use case, CommonCacheFile, from the cache repository and the diagnostic
 * sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitialize1_89(private val registry: ServicesRegistry) : () -> CacheFile {
    override fun invoke(): CacheFile {
      // The SendDiagnosticEvent binding is passed under the parameter name sendDiagnostics, and
      // the same two keys also feed CommonCleanAssets.
      val instance = CommonCacheFile(
        cacheRepository = registry.resolveService(key = ServiceKey("", CacheRepository::class)) as CacheRepository,
        sendDiagnostics = registry.resolveService(key = ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
      )

      return instance
    }
  }
