/*
 * Produces an i0_2 by delegating to UnityAdsModule.showCoroutineScope, passing it the SDK
 * dispatchers and two named registry entries.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import pl.g0_2
import pl.i0_2
import pl.s1_2

internal class ServiceProviderInitialize1_9(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> i0_2 {
    override fun invoke(): i0_2 {
      // The g0_2 comes from the key named sdk and the s1_2 from public_job, and the module method
      // builds the result in place of a constructor call.
      val instance = moduleInstance.showCoroutineScope(
        dispatchers = registry.resolveService(key = ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        catchBlock = registry.resolveService(key = ServiceKey("sdk", g0_2::class)) as g0_2,
        completableJob = registry.resolveService(key = ServiceKey("public_job", s1_2::class)) as s1_2,
      )

      return instance
    }
  }
