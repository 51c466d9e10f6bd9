/*
 * Assembles AndroidScarManager, exposed as ScarManager, from the CommonScarEventReceiver, the
 * GMAScarAdapterBridge and the ScarTimeHackFixer held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidScarManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import com.unity3d.ads.core.domain.scar.ScarTimeHackFixer
import com.unity3d.services.ads.gmascar.GMAScarAdapterBridge

internal class ScarManagerProvider(
    private val registry: ServicesRegistry
) : Function0<ScarManager> {
    override fun invoke(): ScarManager {
        // GMAScarAdapterBridgeProvider also reads the CommonScarEventReceiver key, so the manager
        // and the bridge's event sender both get whatever the registry returns for it.
        return AndroidScarManager(
            registry.resolveService(ServiceKey(named = "", type = CommonScarEventReceiver::class)) as CommonScarEventReceiver,
            registry.resolveService(ServiceKey(named = "", type = GMAScarAdapterBridge::class)) as GMAScarAdapterBridge,
            registry.resolveService(ServiceKey(named = "", type = ScarTimeHackFixer::class)) as ScarTimeHackFixer,
        )
    }
}
