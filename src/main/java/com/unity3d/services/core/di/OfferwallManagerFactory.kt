/*
 * Supplies the OfferwallManager interface as AndroidOfferwallManager, built on the
 * OfferwallAdapterBridge from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

class OfferwallManagerFactory(private val registry: ServicesRegistry) :
    Function0<OfferwallManager> {

    /**
     * Callers receive only the OfferwallManager interface type.
     */
    override fun invoke(): OfferwallManager = AndroidOfferwallManager(
        offerwallAdapterBridge = registry.resolveService(ServiceKey("", OfferwallAdapterBridge::class)) as OfferwallAdapterBridge
    )
}
