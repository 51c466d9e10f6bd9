/*
 * Wraps the registry's GetUniversalRequestForPayLoad in an AndroidGetAdPlayerConfigRequest and
 * returns it as the GetAdPlayerConfigRequest interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetAdPlayerConfigRequestProvider(
    private val registry: ServicesRegistry
) : Function0<GetAdPlayerConfigRequest> {
    override fun invoke(): GetAdPlayerConfigRequest {
        // Each invocation constructs a fresh instance around whatever object the registry returns
        // for that key.
        return AndroidGetAdPlayerConfigRequest(
            registry.resolveService(ServiceKey(named = "", type = GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
        )
    }
}
