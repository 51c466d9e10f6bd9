/*
 * Builds the initialization data use case by combining the initialization request payload builder
 * with the universal request shared data source in AndroidGetInitializationData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitialize1_95(private val registry: ServicesRegistry) : () -> GetInitializationData {
    override fun invoke(): GetInitializationData {
      // GetUniversalRequestSharedData is passed under the parameter name getSDKInitializeData, so
      // the key's class and the parameter name differ.
      val instance = AndroidGetInitializationData(
        getInitializationRequestPayload = registry.resolveService(key = ServiceKey("", GetInitializationRequestPayload::class)) as GetInitializationRequestPayload,
        getSDKInitializeData = registry.resolveService(key = ServiceKey("", GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData,
      )

      return instance
    }
  }
