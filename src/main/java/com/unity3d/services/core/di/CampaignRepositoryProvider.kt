/*
 * Creates an AndroidCampaignRepository on each invoke from the GetSharedDataTimestamps resolved in
 * the registry, and the cast throws ClassCastException if that entry has another type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

import kotlin.jvm.functions.Function0

class CampaignRepositoryProvider(private val registry: ServicesRegistry): Function0<CampaignRepository> {
    override fun invoke() =  AndroidCampaignRepository(
        registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
    )
}
