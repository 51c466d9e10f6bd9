/*
 * Builds the Load use case as an AndroidLoad by pulling all nine of its collaborators from the
 * shared ServicesRegistry. The registry is only stored at construction, so nothing is resolved
 * until invoke runs, and every call performs the lookups again.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.functions.Function0

import pl.e0_2

@Suppress("ClassName")
internal class ServiceProviderInitialize1182(private val registry: ServicesRegistry) : Function0<Load> {
    /**
     * Arguments are positional and must follow AndroidLoad's constructor order. The first lookup
     * uses the name default_dispatcher and the fourth uses ad_req, so they select those named
     * registrations of e0_2 and GetRequestPolicy. Each cast throws ClassCastException if the
     * registry returns an object of another type.
     */
    override fun invoke(): Load = AndroidLoad(
        registry.resolveService(ServiceKey("default_dispatcher", e0_2::class)) as e0_2,
        registry.resolveService(ServiceKey("", GetAdRequest::class)) as GetAdRequest,
        registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest,
        registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
        registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)) as HandleGatewayAdResponse,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
    )
}
