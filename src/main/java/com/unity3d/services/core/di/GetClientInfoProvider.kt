/*
 * Creates AndroidGetClientInfo, returned as GetClientInfo, from six registry entries:
 * SessionRepository, MediationRepository, OmidManager, ScarManager, OfferwallManager and
 * FIdExistenceDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

internal class GetClientInfoProvider(
    private val registry: ServicesRegistry
) : Function0<GetClientInfo> {
    override fun invoke(): GetClientInfo {
        // All six keys use an empty name, so only the registration under that name is used for
        // each type. A cast throws if the registry holds an object of a different type under one
        // of these keys.
        return AndroidGetClientInfo(
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey(named = "", type = MediationRepository::class)) as MediationRepository,
            registry.resolveService(ServiceKey(named = "", type = OmidManager::class)) as OmidManager,
            registry.resolveService(ServiceKey(named = "", type = ScarManager::class)) as ScarManager,
            registry.resolveService(ServiceKey(named = "", type = OfferwallManager::class)) as OfferwallManager,
            registry.resolveService(ServiceKey(named = "", type = FIdExistenceDataSource::class)) as FIdExistenceDataSource,
        )
    }
}
