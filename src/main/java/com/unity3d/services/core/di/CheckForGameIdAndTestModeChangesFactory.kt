/*
 * Supplies the CheckForGameIdAndTestModeChanges interface with its
 * CommonCheckForGameIdAndTestModeChanges implementation, wired to GetGameId and
 * SendDiagnosticEvent from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class CheckForGameIdAndTestModeChangesFactory(private val registry: ServicesRegistry) :
    Function0<CheckForGameIdAndTestModeChanges> {

    /**
     * The declared return type is the interface, so callers see only
     * CheckForGameIdAndTestModeChanges and the implementation is chosen here alone.
     */
    override fun invoke(): CheckForGameIdAndTestModeChanges = CommonCheckForGameIdAndTestModeChanges(
        getGameId = registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
    )
}
