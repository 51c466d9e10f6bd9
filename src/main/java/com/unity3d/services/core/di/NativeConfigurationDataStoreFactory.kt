/*
 * Creates the native configuration DataStore through UnityAdsModule.nativeConfigurationDataStore,
 * using the registry's Context and its "io_dispatcher" dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import kotlinx.coroutines.CoroutineDispatcher

class NativeConfigurationDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<*>> {

    /**
     * Named arguments tie context and ioDispatcher to their parameters whatever order they are
     * written in.
     */
    override fun invoke(): DataStore<*> = module.nativeConfigurationDataStore(
        context = registry.resolveService(ServiceKey("", Context::class)) as Context,
        ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
