/*
 * Creates the universal request DataStore through UnityAdsModule.universalRequestDataStore, using
 * the registry's Context and its "io_dispatcher" dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import kotlinx.coroutines.CoroutineDispatcher

class UniversalRequestDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<*>> {

    /**
     * Like the other DataStore factories, it uses the I/O dispatcher rather than
     * "default_dispatcher".
     */
    override fun invoke(): DataStore<*> = module.universalRequestDataStore(
        context = registry.resolveService(ServiceKey("", Context::class)) as Context,
        ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
