/*
 * Produces a CoroutineScope by delegating to the module's omidCoroutineScope. It passes the SDK
 * dispatchers, the exception handler registered under sdk and the Job registered under public_job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Unlike most providers, this one also keeps a UnityAdsModule, because the scope is built by a
 * module method instead of a constructor.
 */
internal class ServiceProviderInitialize114(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Function0<CoroutineScope> {
    /**
     * The named keys matter: using a Job or exception handler registered under another name would
     * give the scope a different parent or error handling.
     */
    public override operator fun invoke(): CoroutineScope = module.omidCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
        registry.resolveService(ServiceKey("public_job", Job::class)) as Job,
    )
}
