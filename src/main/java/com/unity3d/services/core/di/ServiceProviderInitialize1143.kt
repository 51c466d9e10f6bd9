/*
 * Builds a GetOperativeEventRequest from four registry services: the byte-string id generator,
 * device info, the session repository and the campaign repository. The GetOperativeEventApi
 * provider resolves this type, so this factory runs whenever that API is built.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class ServiceProviderInitialize1143(private val registry: ServicesRegistry) : Function0<GetOperativeEventRequest> {
    /**
     * All four keys use the same empty name. The argument order must follow the constructor, or a
     * cast throws.
     */
    public override operator fun invoke(): GetOperativeEventRequest = GetOperativeEventRequest(
        registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
    )
}
