/*
 * Builds an AndroidGetAdPlayerContext by fetching a DeviceInfoRepository and a SessionRepository
 * from the service registry, both under keys with an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext

internal class AndroidGetAdPlayerContextProvider(
    private val registry: ServicesRegistry
) : Function0<AndroidGetAdPlayerContext> {
    override fun invoke(): AndroidGetAdPlayerContext {
        // The two arguments are positional and must follow the constructor's order; if the
        // registry holds an object of another type under either key, the cast throws.
        return AndroidGetAdPlayerContext(
            registry.resolveService(ServiceKey(named = "", type = DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
        )
    }
}
