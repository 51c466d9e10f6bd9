/*
 * Creates a LoadScarAd around the registry's ScarManager, its only dependency, and each call
 * constructs a new LoadScarAd.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.domain.scar.LoadScarAd

internal class LoadScarAdProvider(
    private val registry: ServicesRegistry
) : Function0<LoadScarAd> {
    override fun invoke(): LoadScarAd {
        return LoadScarAd(
            registry.resolveService(ServiceKey(named = "", type = ScarManager::class)) as ScarManager,
        )
    }
}
