/*
 * Builds an AndroidOpenMeasurementRepository on each invoke from the registry's OmidManager and a
 * dispatcher. The key name main_dispatcher selects that dispatcher rather than the io or default
 * dispatchers that other providers request by name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

class OpenMeasurementRepositoryProvider(private val registry: ServicesRegistry): Function0<OpenMeasurementRepository> {
    override fun invoke() =  AndroidOpenMeasurementRepository(
        registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("", OmidManager::class)) as OmidManager,
    )
}
