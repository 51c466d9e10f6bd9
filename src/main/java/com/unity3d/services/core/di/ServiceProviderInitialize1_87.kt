/*
 * Provides the WebView client error reporter by wrapping whatever SendDiagnosticEvent the registry
 * holds in AndroidSendWebViewClientErrorDiagnostics.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class ServiceProviderInitialize1_87(private val registry: ServicesRegistry) : () -> SendWebViewClientErrorDiagnostics {
    override fun invoke(): SendWebViewClientErrorDiagnostics {
      // Only one dependency is read, so the registry must be able to supply SendDiagnosticEvent at
      // the moment this runs.
      val instance = AndroidSendWebViewClientErrorDiagnostics(
        sendDiagnosticEvent = registry.resolveService(key = ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
      )

      return instance
    }
  }
