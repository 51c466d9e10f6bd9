/*
 * Supplies AwaitInitialization as a CommonAwaitInitialization. Its only dependency, the
 * SessionRepository, is looked up in the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal class ServiceProviderInitialize1183(private val registry: ServicesRegistry) : Function0<AwaitInitialization> {
    /**
     * The cast throws if the registry returns something other than a SessionRepository.
     */
    override fun invoke(): AwaitInitialization = CommonAwaitInitialization(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
