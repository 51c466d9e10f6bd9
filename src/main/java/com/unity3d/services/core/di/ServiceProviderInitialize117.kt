/*
 * Supplies a factory for GetLimitedSessionToken that wires AndroidGetLimitedSessionToken to three
 * repositories taken from the registry: device info, session and mediation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

/**
 * Kotlin evaluates arguments left to right, so resolution runs device info, then session, then
 * mediation. Because nothing is looked up until the lambda is invoked, this provider can be
 * created before those repositories are registered.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize117(
    servicesRegistry: ServicesRegistry,
): () -> GetLimitedSessionToken =
    {
        AndroidGetLimitedSessionToken(
            servicesRegistry
                .resolveService(
                    ServiceKey("", DeviceInfoRepository::class),
                ) as DeviceInfoRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
            servicesRegistry
                .resolveService(
                    ServiceKey("", MediationRepository::class),
                ) as MediationRepository,
        )
    }
