/*
 * Assembles an AndroidFetchSignalsAndSendUseCase from five registry entries and returns it as the
 * FetchSignalsAndSendUseCase interface. The entries are the i0_2 named scar_scope plus
 * SessionRepository, ScarManager, HandleGetTokenRequest and SendDiagnosticEvent. Callers see only
 * the interface type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.scar.AndroidFetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.HandleGetTokenRequest
import pl.i0_2

internal class FetchSignalsAndSendUseCaseProvider(
    private val registry: ServicesRegistry
) : Function0<FetchSignalsAndSendUseCase> {
    override fun invoke(): FetchSignalsAndSendUseCase {
        // The arguments are resolved left to right in constructor order. Each cast throws
        // ClassCastException if the registry returns an object of another type for that key.
        return AndroidFetchSignalsAndSendUseCase(
            registry.resolveService(ServiceKey(named = "scar_scope", type = i0_2::class)) as i0_2,
            registry.resolveService(ServiceKey(named = "", type = SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey(named = "", type = ScarManager::class)) as ScarManager,
            registry.resolveService(ServiceKey(named = "", type = HandleGetTokenRequest::class)) as HandleGetTokenRequest,
            registry.resolveService(ServiceKey(named = "", type = SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
