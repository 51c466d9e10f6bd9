/*
 * Obtains the GMAScarAdapterBridge from GMA by handing GMA.getInstance a GMAEventSender that wraps
 * the registry's CommonScarEventReceiver.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import com.unity3d.services.ads.gmascar.GMA
import com.unity3d.services.ads.gmascar.GMAScarAdapterBridge
import com.unity3d.services.ads.gmascar.utils.GMAEventSender
import com.unity3d.services.core.webview.bridge.IEventSender

internal class GMAScarAdapterBridgeProvider(
    private val registry: ServicesRegistry
) : Function0<GMAScarAdapterBridge> {
    override fun invoke(): GMAScarAdapterBridge {
        // The receiver is looked up by its CommonScarEventReceiver key but cast to IEventSender,
        // so the registered object must implement that interface.
        return GMA.getInstance(
            GMAEventSender(
                registry.resolveService(ServiceKey(named = "", type = CommonScarEventReceiver::class)) as IEventSender
            )
        ).bridge
    }
}
