/*
 * Assembles an AndroidDeviceInfoRepository from the static, dynamic and privacy device-info data
 * sources plus the SessionRepository, all looked up in the registry when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

import kotlin.jvm.functions.Function0

class DeviceInfoRepositoryProvider(private val registry: ServicesRegistry): Function0<DeviceInfoRepository> {
    /**
     * The three data sources are distinct types, so the compiler checks that they fill the right
     * parameters. Each call resolves all four services again, because this provider stores nothing
     * but the registry.
     */
    override fun invoke() =  AndroidDeviceInfoRepository(
        registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)) as StaticDeviceInfoDataSource,
        registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)) as DynamicDeviceInfoDataSource,
        registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)) as PrivacyDeviceInfoDataSource,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
