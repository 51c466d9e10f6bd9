/*
 * Supplies GetGameId as a CommonGetGameId built on the SessionRepository resolved at invoke time.
 * The same repository type backs SetGameId in ServiceProviderInitialize194.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetGameId
import com.unity3d.ads.core.domain.GetGameId

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize195(private val registry: ServicesRegistry) : Function0<GetGameId> {
    override fun invoke(): GetGameId = CommonGetGameId(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
