/*
 * Produces a j_2 by delegating to UnityAdsModule.privacyFsmDataStore. It passes the Context and
 * the e0_2 registered under io_dispatcher, both read from the registry on invoke.
 */
package com.unity3d.services.core.di

import android.content.Context

import f1.j_2

import kotlin.jvm.functions.Function0

import pl.e0_2

internal class ServiceProviderInitialize19(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<j_2> {
    override fun invoke(): j_2 {
    return module.privacyFsmDataStore(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("io_dispatcher", e0_2::class)) as e0_2
    )
}
}
