/*
 * Supplies CacheWebViewAssets as an AndroidCacheWebViewAssets built from the CacheRepository and
 * SessionRepository found in the registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize1186(private val registry: ServicesRegistry) : Function0<CacheWebViewAssets> {
    /**
     * The cache repository is resolved before the session repository. Either cast throws if the
     * registry returns an object of another type.
     */
    override fun invoke(): CacheWebViewAssets = AndroidCacheWebViewAssets(
        registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
