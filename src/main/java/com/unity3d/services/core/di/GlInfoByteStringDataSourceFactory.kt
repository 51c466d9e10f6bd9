/*
 * Wraps the DataStore registered under "glinfo.pb" in a ByteStringDataSource by passing it to
 * UnityAdsModule.glInfoDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore

class GlInfoByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {

    override fun invoke(): ByteStringDataSource = module.glInfoDataStore(
        dataStore = registry.resolveService(ServiceKey("glinfo.pb", DataStore::class))
    )
}
