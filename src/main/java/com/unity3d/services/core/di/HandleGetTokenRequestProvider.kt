/*
 * Wires HandleAndroidGetTokenRequest, returned as HandleGetTokenRequest, from
 * GetUniversalRequestForPayLoad, GetHbTokenEventRequest, a GetRequestPolicy and GatewayClient, all
 * taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.scar.GetHbTokenEventRequest
import com.unity3d.ads.core.domain.scar.HandleAndroidGetTokenRequest
import com.unity3d.ads.core.domain.scar.HandleGetTokenRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class HandleGetTokenRequestProvider(
    private val registry: ServicesRegistry
) : Function0<HandleGetTokenRequest> {
    override fun invoke(): HandleGetTokenRequest {
        // The policy is the only entry looked up under the name other_req. A GetRequestPolicy
        // registered under any other name is not used here, so changing that string changes which
        // registry entry the handler receives.
        return HandleAndroidGetTokenRequest(
            registry.resolveService(ServiceKey(named = "", type = GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey(named = "", type = GetHbTokenEventRequest::class)) as GetHbTokenEventRequest,
            registry.resolveService(ServiceKey(named = "other_req", type = GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey(named = "", type = GatewayClient::class)) as GatewayClient,
        )
    }
}
