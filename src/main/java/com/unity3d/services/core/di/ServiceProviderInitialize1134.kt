/*
 * Builds an AndroidTriggerInitializationCompletedRequest and hands it out as
 * TriggerInitializationCompletedRequest. Its four dependencies are a request builder, the init_req
 * request policy, the gateway client and diagnostic event sending. The same init_req policy key is
 * used by the InitializeBoldSDK provider, so both requests resolve the same registry entry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitialize1134(private val registry: ServicesRegistry) : Function0<TriggerInitializationCompletedRequest> {
    /**
     * The argument order follows the AndroidTriggerInitializationCompletedRequest constructor.
     * Each call builds a fresh object.
     */
    public override operator fun invoke(): TriggerInitializationCompletedRequest = AndroidTriggerInitializationCompletedRequest(
        registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
        registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
        registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
    )
}
