/*
 * Creates the GL info DataStore through UnityAdsModule.glInfoDataStore, using the registry's
 * Context, its "io_dispatcher" dispatcher and the e_2 service named "glinfo".
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore
import f1.e_2

import kotlinx.coroutines.CoroutineDispatcher

class GlInfoDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<*>> {

    /**
     * The arguments are positional, so their order must match the parameter order of the module
     * method.
     */
    override fun invoke(): DataStore<*> = module.glInfoDataStore(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("glinfo", e_2::class))
    )
}
