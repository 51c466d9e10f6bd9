/*
 * Builds the Android header bidding token builder from eleven dependencies resolved from the
 * registry. They cover id generation, client and initialization data, shared-data timestamps, a
 * limited session token, the device, session, campaign and TCF repositories, test data info and
 * the offerwall manager. All of them are passed by name to AndroidBuildHeaderBiddingToken, and
 * every invoke creates a new builder.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ServiceProviderInitialize1_93(private val registry: ServicesRegistry) : () -> BuildHeaderBiddingToken {
    override fun invoke(): BuildHeaderBiddingToken {
      // Arguments are evaluated in the order written, so the lookups run from GetByteStringId
      // through OfferwallManager, and a wrong-typed result makes the cast throw so no builder is
      // created. testDataInfo is requested by the concrete class AndroidTestDataInfo and not by an
      // interface, so the registry entry must be keyed by that class.
      val instance = AndroidBuildHeaderBiddingToken(
        getByteStringId = registry.resolveService(key = ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        getClientInfo = registry.resolveService(key = ServiceKey("", GetClientInfo::class)) as GetClientInfo,
        getSharedDataTimestamps = registry.resolveService(key = ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        getLimitedSessionToken = registry.resolveService(key = ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken,
        getInitializationData = registry.resolveService(key = ServiceKey("", GetInitializationData::class)) as GetInitializationData,
        deviceInfoRepository = registry.resolveService(key = ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)) as SessionRepository,
        campaignRepository = registry.resolveService(key = ServiceKey("", CampaignRepository::class)) as CampaignRepository,
        tcfRepository = registry.resolveService(key = ServiceKey("", TcfRepository::class)) as TcfRepository,
        testDataInfo = registry.resolveService(key = ServiceKey("", AndroidTestDataInfo::class)) as AndroidTestDataInfo,
        offerwallManager = registry.resolveService(key = ServiceKey("", OfferwallManager::class)) as OfferwallManager,
      )

      return instance
    }
  }
