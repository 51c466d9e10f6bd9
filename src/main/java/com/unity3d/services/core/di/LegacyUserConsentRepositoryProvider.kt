/*
 * Creates an AndroidLegacyUserConsentRepository on each invoke and gives it the
 * LegacyUserConsentDataSource resolved from the registry. A registered value of another type fails
 * at the as cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

import kotlin.jvm.functions.Function0

class LegacyUserConsentRepositoryProvider(private val registry: ServicesRegistry): Function0<LegacyUserConsentRepository> {
    override fun invoke() =  AndroidLegacyUserConsentRepository(
        registry.resolveService(ServiceKey("", LegacyUserConsentDataSource::class)) as LegacyUserConsentDataSource,
    )
}
