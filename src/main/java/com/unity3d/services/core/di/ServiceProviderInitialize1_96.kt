/*
 * Creates the mediation init blob metadata reader on top of a JsonStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitialize1_96(private val registry: ServicesRegistry) : () -> MediationInitBlobMetadataReader {
    override fun invoke(): MediationInitBlobMetadataReader {
      // The storage is requested under the name MEMORY, which selects that specific JsonStorage
      // binding.
      val instance = MediationInitBlobMetadataReader(
        jsonStorage = registry.resolveService(key = ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage,
      )

      return instance
    }
  }
