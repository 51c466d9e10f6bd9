/*
 * Assembles the Refresh use case from a dispatcher, two request builders and the gateway client,
 * all taken from the registry and passed to AndroidRefresh.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient
import pl.e0_2

internal class ServiceProviderInitialize1_85(private val registry: ServicesRegistry) : () -> Refresh {
    override fun invoke(): Refresh {
      // Two keys carry names: default_dispatcher selects which e0_2 is used, and ad_req selects
      // the GetRequestPolicy that is passed as getStaticRequest.
      val instance = AndroidRefresh(
        dispatcher = registry.resolveService(key = ServiceKey("default_dispatcher", e0_2::class)) as e0_2,
        getDynamicRequest = registry.resolveService(key = ServiceKey("", GetAdDataRefreshRequest::class)) as GetAdDataRefreshRequest,
        getStaticRequest = registry.resolveService(key = ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
        gatewayClient = registry.resolveService(key = ServiceKey("", GatewayClient::class)) as GatewayClient,
      )

      return instance
    }
  }
