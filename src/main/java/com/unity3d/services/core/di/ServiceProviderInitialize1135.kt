/*
 * Builds a TriggerInitializeListener whose only dependency is the dispatcher registered as
 * main_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1135(private val registry: ServicesRegistry) : Function0<TriggerInitializeListener> {
    public override operator fun invoke(): TriggerInitializeListener = TriggerInitializeListener(
        registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
    )
}
