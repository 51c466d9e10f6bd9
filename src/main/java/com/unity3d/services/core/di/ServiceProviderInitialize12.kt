/*
 * Supplies a factory whose result comes from the module's scarSignalsCoroutineScope. It is fed the
 * registry's ISDKDispatchers, the g0_2 registered under sdk and the s1_2 registered under
 * public_job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import pl.g0_2
import pl.i0_2
import pl.s1_2

/**
 * Named keys choose among several registrations of the same class, so the sdk and public_job names
 * must match how those objects were registered.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize12(
    moduleInstance: UnityAdsModule,
    servicesRegistry: ServicesRegistry,
): () -> i0_2 =
    {
        moduleInstance.scarSignalsCoroutineScope(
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
