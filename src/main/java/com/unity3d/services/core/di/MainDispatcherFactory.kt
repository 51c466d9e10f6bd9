/*
 * Returns the main coroutine dispatcher from UnityAdsModule.mainDispatcher and takes nothing from
 * the registry.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

class MainDispatcherFactory(private val module: UnityAdsModule) :
    Function0<CoroutineDispatcher> {

    override fun invoke(): CoroutineDispatcher = module.mainDispatcher()
}
