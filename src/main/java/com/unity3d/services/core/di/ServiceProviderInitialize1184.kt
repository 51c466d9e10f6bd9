/*
 * Builds the asynchronous header-bidding token getter as a CommonInitAwaitingGetHeaderBiddingToken
 * from six registry lookups made on invoke. AwaitInitialization is among them, and
 * ServiceProviderInitialize1183 also constructs that type. SafeCallbackInvoke is another, and
 * ServiceProviderInitialize190 constructs that one. Those keys must resolve in the registry before
 * this object can be built.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize1184(private val registry: ServicesRegistry) : Function0<GetAsyncHeaderBiddingToken> {
    /**
     * Kotlin evaluates arguments left to right, so the registry is queried in this order. A failed
     * lookup or cast stops construction before the later lookups run.
     */
    override fun invoke(): GetAsyncHeaderBiddingToken = CommonInitAwaitingGetHeaderBiddingToken(
        registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
        registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke,
    )
}
