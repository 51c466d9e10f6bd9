/*
 * Provides GetAdObject as a CommonGetAdObject that is built on the registry's AdRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

internal class ServiceProviderInitialize1_91(private val registry: ServicesRegistry) : () -> GetAdObject {
    override fun invoke(): GetAdObject {
      // Each invoke builds a new wrapper, and the single AdRepository lookup must succeed and cast
      // before construction happens.
      val instance = CommonGetAdObject(
        adRepository = registry.resolveService(key = ServiceKey("", AdRepository::class)) as AdRepository,
      )

      return instance
    }
  }
