/*
 * Builds a GetDiagnosticEventRequest around the GetSharedDataTimestamps service from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class ServiceProviderInitialize1141(private val registry: ServicesRegistry) : Function0<GetDiagnosticEventRequest> {
    /**
     * The single cast throws ClassCastException if the registry entry for this key is not a
     * GetSharedDataTimestamps.
     */
    public override operator fun invoke(): GetDiagnosticEventRequest = GetDiagnosticEventRequest(
        registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
    )
}
