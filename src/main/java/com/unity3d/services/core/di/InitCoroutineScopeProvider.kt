/*
 * Hands scope creation to the module's initCoroutineScope, passing it the ISDKDispatchers, the
 * g0_2 registered under sdk and the Job registered under public_job. This provider only wires
 * those three lookups into that call.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import pl.g0_2

class InitCoroutineScopeProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry): Function0<CoroutineScope> {
    override fun invoke() =  module.initCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("sdk", g0_2::class)) as g0_2,
        registry.resolveService(ServiceKey("public_job", Job::class)) as Job,
    )
}
