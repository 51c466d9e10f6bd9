/*
 * Creates an AndroidMediationRepository on each invoke from the MediationDataSource resolved in
 * the registry, and the cast throws ClassCastException on a wrongly typed entry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

import kotlin.jvm.functions.Function0

class MediationRepositoryProvider(private val registry: ServicesRegistry): Function0<MediationRepository> {
    override fun invoke() =  AndroidMediationRepository(
        registry.resolveService(ServiceKey("", MediationDataSource::class)) as MediationDataSource,
    )
}
