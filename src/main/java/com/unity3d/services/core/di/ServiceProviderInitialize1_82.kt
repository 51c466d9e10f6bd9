/*
 * Builds the ad-viewer request executor by taking three dependencies from the registry and handing
 * them to AndroidExecuteAdViewerRequest, constructing a new instance on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.services.core.network.core.HttpClient
import pl.e0_2

internal class ServiceProviderInitialize1_82(private val registry: ServicesRegistry) : () -> ExecuteAdViewerRequest {
    override fun invoke(): ExecuteAdViewerRequest {
      // The e0_2 dependency is requested under the name io_dispatcher, so only the e0_2 registered
      // with that name is used here.
      val instance = AndroidExecuteAdViewerRequest(
        ioDispatcher = registry.resolveService(key = ServiceKey("io_dispatcher", e0_2::class)) as e0_2,
        httpClient = registry.resolveService(key = ServiceKey("", HttpClient::class)) as HttpClient,
        getCachedAsset = registry.resolveService(key = ServiceKey("", GetCachedAsset::class)) as GetCachedAsset,
      )

      return instance
    }
  }
