/*
 * Creates the diagnostic event sender by joining the diagnostic event repository with the
 * diagnostic event request builder inside AndroidSendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class ServiceProviderInitialize1_86(private val registry: ServicesRegistry) : () -> SendDiagnosticEvent {
    override fun invoke(): SendDiagnosticEvent {
      // Both dependencies are resolved in the order written, repository first, and a registry
      // entry of the wrong type makes the cast throw before construction.
      val instance = AndroidSendDiagnosticEvent(
        diagnosticEventRepository = registry.resolveService(key = ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
        getDiagnosticEventRequest = registry.resolveService(key = ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
      )

      return instance
    }
  }
