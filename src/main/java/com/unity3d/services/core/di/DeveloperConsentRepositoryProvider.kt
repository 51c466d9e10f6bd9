/*
 * Creates an AndroidDeveloperConsentRepository on each invoke from the DeveloperConsentDataSource
 * that the registry returns. A registered value of another type makes the as cast throw
 * ClassCastException.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

import kotlin.jvm.functions.Function0

class DeveloperConsentRepositoryProvider(private val registry: ServicesRegistry): Function0<DeveloperConsentRepository> {
    override fun invoke() =  AndroidDeveloperConsentRepository(
        registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class)) as DeveloperConsentDataSource,
    )
}
