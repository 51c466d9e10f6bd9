/*
 * Supplies SafeCallbackInvoke as a CommonSafeCallbackInvoke built around the e0_2 registered under
 * main_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke

import kotlin.jvm.functions.Function0

import pl.e0_2

@Suppress("ClassName")
internal class ServiceProviderInitialize190(private val registry: ServicesRegistry) : Function0<SafeCallbackInvoke> {
    /**
     * The main_dispatcher name selects that registration; any other name here would select a
     * different registration of e0_2.
     */
    override fun invoke(): SafeCallbackInvoke = CommonSafeCallbackInvoke(
        registry.resolveService(ServiceKey("main_dispatcher", e0_2::class)) as e0_2,
    )
}
