/*
 * Builds FocusRepository from the AndroidGetLifecycleFlow and the "default_dispatcher" coroutine
 * dispatcher in the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

import kotlinx.coroutines.CoroutineDispatcher

class FocusRepositoryFactory(private val registry: ServicesRegistry) :
    Function0<FocusRepository> {

    override fun invoke(): FocusRepository = FocusRepository(
        androidGetLifecycleFlow = registry.resolveService(ServiceKey("", AndroidGetLifecycleFlow::class)) as AndroidGetLifecycleFlow,
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
