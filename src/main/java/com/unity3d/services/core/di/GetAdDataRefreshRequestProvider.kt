/*
 * Produces a GetAdDataRefreshRequest by constructing AndroidGetAdDataRefreshRequest from four
 * registry lookups: GetUniversalRequestForPayLoad, SessionRepository, DeviceInfoRepository and
 * CampaignRepository, each under a key with an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetAdDataRefreshRequestProvider(
    private val registry: ServicesRegistry
) : Function0<GetAdDataRefreshRequest> {
    override fun invoke(): GetAdDataRefreshRequest {
        // Each cast yields the exact parameter type. Because the four types differ, putting these
        // lines in the wrong order fails to compile instead of passing the wrong repository.
        return AndroidGetAdDataRefreshRequest(
            registry.resolveService(ServiceKey(named = "", type = GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey(named = "", type = DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey(named = "", type = CampaignRepository::class)) as CampaignRepository,
        )
    }
}
