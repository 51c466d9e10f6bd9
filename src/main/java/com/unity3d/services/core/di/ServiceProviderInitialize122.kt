/*
 * Supplies a factory for GetCachedAsset, built from the registry's CacheRepository, the Android
 * Context and CacheWebViewAssets.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

/**
 * GetCachedAsset is both the declared return type and the class constructed. The Context is
 * resolved through the same registry and key scheme as every other service, so it has to be
 * registered there before the lambda runs.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize122(
    servicesRegistry: ServicesRegistry,
): () -> GetCachedAsset =
    {
        GetCachedAsset(
            servicesRegistry
                .resolveService(
                    ServiceKey("", CacheRepository::class),
                ) as CacheRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", Context::class),
                ) as Context,
            servicesRegistry
                .resolveService(
                    ServiceKey("", CacheWebViewAssets::class),
                ) as CacheWebViewAssets,
        )
    }
