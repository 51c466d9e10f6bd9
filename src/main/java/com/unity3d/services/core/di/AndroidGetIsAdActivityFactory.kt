/*
 * Builds an AndroidGetIsAdActivity whose SessionRepository is looked up in the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity

class AndroidGetIsAdActivityFactory(private val registry: ServicesRegistry) :
    Function0<AndroidGetIsAdActivity> {

    /**
     * Each call constructs a new instance, and the cast throws if the registry returns something
     * other than a SessionRepository.
     */
    override fun invoke(): AndroidGetIsAdActivity = AndroidGetIsAdActivity(
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}
