/*
 * Supplies a factory that builds CommonGetWebViewBridgeUseCase as the GetWebViewBridgeUseCase,
 * from the e0_2 registered under default_dispatcher and the registry's SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import pl.e0_2

/**
 * The default_dispatcher name selects one e0_2 registration. A lookup under any other name would
 * resolve a different key.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize123(
    servicesRegistry: ServicesRegistry,
): () -> GetWebViewBridgeUseCase =
    {
        CommonGetWebViewBridgeUseCase(
            servicesRegistry
                .resolveService(
                    ServiceKey("default_dispatcher", e0_2::class),
                ) as e0_2,
            servicesRegistry
                .resolveService(
                    ServiceKey("", SendDiagnosticEvent::class),
                ) as SendDiagnosticEvent,
        )
    }
