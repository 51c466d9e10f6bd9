/*
 * Works like the token provider but calls UnityAdsModule.transactionCoroutineScope, passing the
 * ISDKDispatchers entry, the g0_2 named sdk and the s1_2 named public_job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import pl.g0_2
import pl.i0_2
import pl.s1_2

internal class TransactionCoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<i0_2> {
    override fun invoke(): i0_2 {
        // This provider and the token provider both return i0_2, so only the key name can tell
        // their results apart in the registry.
        return module.transactionCoroutineScope(
            registry.resolveService(ServiceKey(named = "", type = ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey(named = "sdk", type = g0_2::class)) as g0_2,
            registry.resolveService(ServiceKey(named = "public_job", type = s1_2::class)) as s1_2,
        )
    }
}
