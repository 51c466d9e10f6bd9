/*
 * Assembles the header bidding token getter from the token builder, the signal fetch-and-send use
 * case and the session repository, all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase

internal class ServiceProviderInitialize1_92(private val registry: ServicesRegistry) : () -> GetHeaderBiddingToken {
    override fun invoke(): GetHeaderBiddingToken {
      // The token builder is resolved first, then the signal use case, then the session
      // repository, following the order of the named arguments.
      val instance = CommonGetHeaderBiddingToken(
        headerBiddingTokenBuilder = registry.resolveService(key = ServiceKey("", BuildHeaderBiddingToken::class)) as BuildHeaderBiddingToken,
        fetchSignalsAndSendUseCase = registry.resolveService(key = ServiceKey("", FetchSignalsAndSendUseCase::class)) as FetchSignalsAndSendUseCase,
        sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)) as SessionRepository,
      )

      return instance
    }
  }
