/*
 * Builds AndroidGetAdRequest and returns it as GetAdRequest. It takes six collaborators from the
 * registry, each under a key with an empty name: GetUniversalRequestForPayLoad, SessionRepository,
 * DeviceInfoRepository, CampaignRepository, WebviewConfigurationDataSource and TcfRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetAdRequestProvider(
    private val registry: ServicesRegistry
) : Function0<GetAdRequest> {
    override fun invoke(): GetAdRequest {
        // The arguments are resolved one by one in this order before the constructor runs. If any
        // lookup or cast throws, no AndroidGetAdRequest is created, and the lookups already done
        // are not undone.
        return AndroidGetAdRequest(
            registry.resolveService(ServiceKey(named = "", type = GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey(named = "", type = DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey(named = "", type = CampaignRepository::class)) as CampaignRepository,
            registry.resolveService(ServiceKey(named = "", type = WebviewConfigurationDataSource::class)) as WebviewConfigurationDataSource,
            registry.resolveService(ServiceKey(named = "", type = TcfRepository::class)) as TcfRepository,
        )
    }
}
