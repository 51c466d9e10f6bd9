/*
 * Supplies HandleOpenUrl by wrapping the registry's Context in AndroidHandleOpenUrl.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.HandleOpenUrl

internal class ServiceProviderInitialize1_84(private val registry: ServicesRegistry) : () -> HandleOpenUrl {
    override fun invoke(): HandleOpenUrl {
      // The resolved Context is passed as applicationContext, and the cast throws if the registry
      // returns another type.
      val instance = AndroidHandleOpenUrl(
        applicationContext = registry.resolveService(key = ServiceKey("", Context::class)) as Context,
      )

      return instance
    }
  }
