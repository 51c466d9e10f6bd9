/*
 * Supplies a factory that builds GetPrivacyUpdateRequest from the registry's
 * GetUniversalRequestForPayLoad.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * GetUniversalRequestForPayLoad is resolved only when the lambda runs. If the registered object
 * has a different type, the as cast fails there.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize128(
    servicesRegistry: ServicesRegistry,
): () -> GetPrivacyUpdateRequest =
    {
        GetPrivacyUpdateRequest(
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetUniversalRequestForPayLoad::class),
                ) as GetUniversalRequestForPayLoad,
        )
    }
