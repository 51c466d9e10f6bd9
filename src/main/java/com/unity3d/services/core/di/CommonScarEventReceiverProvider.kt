/*
 * Creates a CommonScarEventReceiver whose only dependency is the i0_2 registered under the name
 * scar_scope.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import pl.i0_2

internal class CommonScarEventReceiverProvider(
    private val registry: ServicesRegistry
) : Function0<CommonScarEventReceiver> {
    /**
     * Each call constructs a new receiver, and a wrongly typed scar_scope entry fails at the cast.
     */
    override fun invoke(): CommonScarEventReceiver {
        return CommonScarEventReceiver(
            registry.resolveService(ServiceKey(named = "scar_scope", type = i0_2::class)) as i0_2,
        )
    }
}
