/*
 * Builds the Show use case from the ad repository, the game server id reader and the diagnostic
 * sender, which are resolved from the registry in that order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show

internal class ServiceProviderInitialize1_88(private val registry: ServicesRegistry) : () -> Show {
    override fun invoke(): Show {
      // Each invoke returns a new AndroidShow, while its three collaborators are whatever objects
      // the registry returns for their keys.
      val instance = AndroidShow(
        adRepository = registry.resolveService(key = ServiceKey("", AdRepository::class)) as AdRepository,
        gameServerIdReader = registry.resolveService(key = ServiceKey("", GameServerIdReader::class)) as GameServerIdReader,
        sendDiagnosticEvent = registry.resolveService(key = ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
      )

      return instance
    }
  }
