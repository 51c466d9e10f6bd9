/*
 * Supplies a factory that builds AndroidHandleGatewayUniversalResponse as the
 * HandleGatewayUniversalResponse, using the registry's SessionRepository and DeviceInfoRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

/**
 * Both services are resolved in argument order, session first, each time the lambda is called. A
 * missing registration or a mismatched type surfaces then, not when this provider is created.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize130(
    servicesRegistry: ServicesRegistry,
): () -> HandleGatewayUniversalResponse =
    {
        AndroidHandleGatewayUniversalResponse(
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", DeviceInfoRepository::class),
                ) as DeviceInfoRepository,
        )
    }
