/*
 * Builds GetIsOfferwallAdReady around the OfferwallManager taken from the services registry, with
 * a new instance made on each invoke call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady

class GetIsOfferwallAdReadyFactory(private val registry: ServicesRegistry) :
    Function0<GetIsOfferwallAdReady> {

    override fun invoke(): GetIsOfferwallAdReady = GetIsOfferwallAdReady(
        offerwallManager = registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager
    )
}
