/*
 * Returns a ByteStringDataSource made by passing the DataStore registered as "privacy_fsm.pb" to
 * UnityAdsModule.privacyFsmDataStore.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore

class PrivacyFsmDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {

    override fun invoke(): ByteStringDataSource = module.privacyFsmDataStore(
        dataStore = registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class))
    )
}
