/*
 * Supplies a factory for HandleGatewayInitializationResponse that builds
 * AndroidHandleGatewayInitializationResponse. Its inputs are the transaction event manager, the
 * initialization-completed trigger, the session repository and the i0_2 registered under
 * init_scope.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import pl.i0_2

/**
 * Only the last argument uses a named key. The scar and offerwall scope providers also return
 * i0_2, so the init_scope name decides which registration is used here. All four lookups run in
 * argument order on each lambda call.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize129(
    servicesRegistry: ServicesRegistry,
): () -> HandleGatewayInitializationResponse =
    {
        AndroidHandleGatewayInitializationResponse(
            servicesRegistry
                .resolveService(
                    ServiceKey("", TransactionEventManager::class),
                ) as TransactionEventManager,
            servicesRegistry
                .resolveService(
                    ServiceKey("", TriggerInitializationCompletedRequest::class),
                ) as TriggerInitializationCompletedRequest,
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("init_scope", i0_2::class),
                ) as i0_2,
        )
    }
