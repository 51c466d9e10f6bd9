/*
 * Supplies a factory that builds AndroidGetOpenGLRendererInfo around the registry's
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

/**
 * The session repository is resolved and cast on each lambda call, not when this provider is
 * created.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize118(
    servicesRegistry: ServicesRegistry,
): () -> GetOpenGLRendererInfo =
    {
        AndroidGetOpenGLRendererInfo(
            servicesRegistry
                .resolveService(
                    ServiceKey("", SessionRepository::class),
                ) as SessionRepository,
        )
    }
