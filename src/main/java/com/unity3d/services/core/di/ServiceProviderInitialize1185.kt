/*
 * Builds GetAdPlayer as a CommonGetAdPlayer from ten registry lookups made when invoke runs. The
 * lookups cover device, session, measurement, ad, offerwall, SCAR and lifecycle data, plus
 * diagnostics and a dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

import pl.e0_2
import pl.i0_2

@Suppress("ClassName")
internal class ServiceProviderInitialize1185(private val registry: ServicesRegistry) : Function0<GetAdPlayer> {
    /**
     * The default_dispatcher name picks that particular registration of e0_2. The fifth argument
     * is looked up under the AdPlayerScope key but cast to i0_2, so whatever is registered for
     * AdPlayerScope must also be an i0_2, or construction throws ClassCastException. Lookups run
     * in argument order.
     */
    override fun invoke(): GetAdPlayer = CommonGetAdPlayer(
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        registry.resolveService(ServiceKey("default_dispatcher", e0_2::class)) as e0_2,
        registry.resolveService(ServiceKey("", AdPlayerScope::class)) as i0_2,
        registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        registry.resolveService(ServiceKey("", ScarManager::class)) as ScarManager,
        registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager,
        registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
        registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource,
    )
}
