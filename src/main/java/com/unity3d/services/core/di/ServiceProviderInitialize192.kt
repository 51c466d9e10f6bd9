/*
 * Supplies CoroutineTimer as a CommonCoroutineTimer built around the e0_2 registered under
 * default_dispatcher, which is looked up when invoke is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlin.jvm.functions.Function0

import pl.e0_2

@Suppress("ClassName")
internal class ServiceProviderInitialize192(private val registry: ServicesRegistry) : Function0<CoroutineTimer> {
    override fun invoke(): CoroutineTimer = CommonCoroutineTimer(
        registry.resolveService(ServiceKey("default_dispatcher", e0_2::class)) as e0_2,
    )
}
