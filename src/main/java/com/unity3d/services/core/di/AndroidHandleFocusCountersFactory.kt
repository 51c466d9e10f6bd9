/*
 * Assembles AndroidHandleFocusCounters from four registry services: the session repository, the
 * focus repository, the ad-activity check and a coroutine dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementing Function0 lets the factory be called like a lambda, as factory().
 */
class AndroidHandleFocusCountersFactory(private val registry: ServicesRegistry) :
    Function0<AndroidHandleFocusCounters> {

    override fun invoke(): AndroidHandleFocusCounters = AndroidHandleFocusCounters(
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        focusRepository = registry.resolveService(ServiceKey("", FocusRepository::class)) as FocusRepository,
        androidGetIsAdActivity = registry.resolveService(ServiceKey("", AndroidGetIsAdActivity::class)) as AndroidGetIsAdActivity,
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
