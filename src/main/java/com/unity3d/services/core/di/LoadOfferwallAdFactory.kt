/*
 * Builds LoadOfferwallAd around the OfferwallManager resolved from the services registry, with a
 * new instance made on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd

class LoadOfferwallAdFactory(private val registry: ServicesRegistry) :
    Function0<LoadOfferwallAd> {

    override fun invoke(): LoadOfferwallAd = LoadOfferwallAd(
        offerwallManager = registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager
    )
}
