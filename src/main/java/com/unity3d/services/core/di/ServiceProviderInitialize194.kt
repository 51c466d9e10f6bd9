/*
 * Supplies SetGameId as a CommonSetGameId built on the registry's SessionRepository.
 * ServiceProviderInitialize196 requests SetGameId from the registry when it builds
 * CommonValidateGameId.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetGameId
import com.unity3d.ads.core.domain.SetGameId

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize194(private val registry: ServicesRegistry) : Function0<SetGameId> {
    override fun invoke(): SetGameId = CommonSetGameId(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
