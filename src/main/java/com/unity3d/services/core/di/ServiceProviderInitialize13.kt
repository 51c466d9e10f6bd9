/*
 * Supplies a factory whose result comes from the module's offerwallSignalsCoroutineScope. It is
 * given the registry's ISDKDispatchers, the g0_2 named sdk and the s1_2 named public_job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import pl.g0_2
import pl.i0_2
import pl.s1_2

/**
 * The inputs and keys are identical to those of the scar scope provider; only the module method
 * called differs. Both therefore return i0_2 values built from the same resolved keys.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize13(
    moduleInstance: UnityAdsModule,
    servicesRegistry: ServicesRegistry,
): () -> i0_2 =
    {
        moduleInstance.offerwallSignalsCoroutineScope(
            servicesRegistry
                .resolveService(
                    ServiceKey("", ISDKDispatchers::class),
                ) as ISDKDispatchers,
            servicesRegistry
                .resolveService(
                    ServiceKey("sdk", g0_2::class),
                ) as g0_2,
            servicesRegistry
                .resolveService(
                    ServiceKey("public_job", s1_2::class),
                ) as s1_2,
        )
    }
