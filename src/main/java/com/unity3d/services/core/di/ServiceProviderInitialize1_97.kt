/*
 * Assembles the initialization request payload builder from client info, the session and device
 * repositories, the legacy user consent repository and the mediation metadata reader. All five are
 * resolved from the registry in argument order and passed by name to
 * AndroidGetInitializationRequestPayload, which produces a new object on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

internal class ServiceProviderInitialize1_97(private val registry: ServicesRegistry) : () -> GetInitializationRequestPayload {
    override fun invoke(): GetInitializationRequestPayload {
      // LegacyUserConsentRepository is bound to the parameter userConsentRepository, so the
      // builder reaches the legacy repository through that name.
      val instance = AndroidGetInitializationRequestPayload(
        getClientInfo = registry.resolveService(key = ServiceKey("", GetClientInfo::class)) as GetClientInfo,
        sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)) as SessionRepository,
        deviceInfoRepository = registry.resolveService(key = ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        userConsentRepository = registry.resolveService(key = ServiceKey("", LegacyUserConsentRepository::class)) as LegacyUserConsentRepository,
        mediationInitBlobMetadataReader = registry.resolveService(key = ServiceKey("", MediationInitBlobMetadataReader::class)) as MediationInitBlobMetadataReader,
      )

      return instance
    }
  }
