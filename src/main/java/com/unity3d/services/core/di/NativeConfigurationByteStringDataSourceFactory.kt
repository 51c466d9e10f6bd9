/*
 * Turns the DataStore registered under "native_configuration.pb" into a ByteStringDataSource
 * through UnityAdsModule.nativeConfigurationDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore

class NativeConfigurationByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {

    /**
     * This calls the overload that takes a dataStore, while NativeConfigurationDataStoreFactory
     * calls the one that takes a Context and a dispatcher.
     */
    override fun invoke(): ByteStringDataSource = module.nativeConfigurationDataStore(
        dataStore = registry.resolveService(ServiceKey("native_configuration.pb", DataStore::class))
    )
}
