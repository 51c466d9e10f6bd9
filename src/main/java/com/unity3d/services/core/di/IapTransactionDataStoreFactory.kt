/*
 * Creates the IAP transaction DataStore through UnityAdsModule.iapTransactionDataStore, using the
 * registry's Context and the dispatcher registered as "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import kotlinx.coroutines.CoroutineDispatcher

class IapTransactionDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<*>> {

    /**
     * The star-projected DataStore<*> return type hides the element type from callers.
     */
    override fun invoke(): DataStore<*> = module.iapTransactionDataStore(
        context = registry.resolveService(ServiceKey("", Context::class)) as Context,
        ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
