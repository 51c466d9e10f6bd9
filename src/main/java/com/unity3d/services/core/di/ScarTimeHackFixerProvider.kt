/*
 * Builds a ScarTimeHackFixer from the registry's SendDiagnosticEvent, the only dependency it
 * takes, and each invocation creates a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.scar.ScarTimeHackFixer

internal class ScarTimeHackFixerProvider(
    private val registry: ServicesRegistry
) : Function0<ScarTimeHackFixer> {
    override fun invoke(): ScarTimeHackFixer {
        return ScarTimeHackFixer(
            registry.resolveService(ServiceKey(named = "", type = SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
