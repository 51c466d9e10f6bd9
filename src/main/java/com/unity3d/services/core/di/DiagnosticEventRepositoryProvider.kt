/*
 * Creates an AndroidDiagnosticEventRepository from a CoroutineTimer, a GetDiagnosticEventRequest
 * and a coroutine dispatcher, each resolved from the registry per invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticEventRepositoryProvider(private val registry: ServicesRegistry): Function0<DiagnosticEventRepository> {
    /**
     * The dispatcher comes from the key named default_dispatcher, while other providers ask for
     * io_dispatcher or main_dispatcher. The key name, and not the type alone, therefore decides
     * which dispatcher the repository gets.
     */
    override fun invoke() =  AndroidDiagnosticEventRepository(
        registry.resolveService(ServiceKey("", CoroutineTimer::class)) as CoroutineTimer,
        registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
        registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
    )
}
