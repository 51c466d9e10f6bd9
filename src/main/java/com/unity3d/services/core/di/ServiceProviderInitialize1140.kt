/*
 * Builds a GetDiagnosticEventBatchRequest, which needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * Because nothing has to be resolved, this is a stateless singleton object with no registry.
 */
internal object ServiceProviderInitialize1140 : Function0<GetDiagnosticEventBatchRequest> {
    public override operator fun invoke(): GetDiagnosticEventBatchRequest = GetDiagnosticEventBatchRequest()
}
