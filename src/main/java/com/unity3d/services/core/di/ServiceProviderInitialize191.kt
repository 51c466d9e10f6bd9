/*
 * Builds the network-error initialization state, handing it the ISDKDispatchers read from the
 * registry each time invoke runs. The cast throws if another type comes back.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize191(private val registry: ServicesRegistry) : Function0<InitializeStateNetworkError> {
    override fun invoke(): InitializeStateNetworkError = InitializeStateNetworkError(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
