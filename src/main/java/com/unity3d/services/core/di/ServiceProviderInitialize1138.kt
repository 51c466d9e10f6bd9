/*
 * Builds an AndroidGetTransactionData exposed as GetTransactionData, giving it the GetByteStringId
 * service from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class ServiceProviderInitialize1138(private val registry: ServicesRegistry) : Function0<GetTransactionData> {
    /**
     * The declared return type is the interface, so callers never depend on the Android class
     * directly.
     */
    public override operator fun invoke(): GetTransactionData = AndroidGetTransactionData(
        registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
    )
}
