/*
 * Supplies a factory for GetUniversalRequestSharedData. It gathers five registry services
 * (shared-data timestamps, session repository, device info repository, limited session token and
 * developer consent repository) and passes them to AndroidGetUniversalRequestSharedData in that
 * order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Two of the inputs, GetSharedDataTimestamps and GetLimitedSessionToken, are use cases rather than
 * repositories, so building this object first resolves both of them from the registry. A failed
 * lookup or cast anywhere in that chain stops construction here. Arguments are positional, so
 * their order must follow the AndroidGetUniversalRequestSharedData constructor.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize121(
    servicesRegistry: ServicesRegistry,
): () -> GetUniversalRequestSharedData =
    {
        AndroidGetUniversalRequestSharedData(
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetSharedDataTimestamps::class),
                ) as GetSharedDataTimestamps,
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", DeviceInfoRepository::class),
                ) as DeviceInfoRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", GetLimitedSessionToken::class),
                ) as GetLimitedSessionToken,
            servicesRegistry
                .resolveService(
                    ServiceKey("", DeveloperConsentRepository::class),
                ) as DeveloperConsentRepository,
        )
    }
