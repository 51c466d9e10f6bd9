/*
 * Builds ValidateGameId as a CommonValidateGameId from the registry's GetGameId and SetGameId.
 * Those are the types that ServiceProviderInitialize195 and ServiceProviderInitialize194 construct
 * around SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.ValidateGameId

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize196(private val registry: ServicesRegistry) : Function0<ValidateGameId> {
    /**
     * GetGameId is resolved before SetGameId because arguments evaluate left to right.
     */
    override fun invoke(): ValidateGameId = CommonValidateGameId(
        registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
        registry.resolveService(ServiceKey("", SetGameId::class)) as SetGameId,
    )
}
