/*
 * Provides HandleInvocationsFromAdViewer by calling its no-argument constructor, so no registry is
 * needed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal object ServiceProviderInitialize1188 : Function0<HandleInvocationsFromAdViewer> {
    /**
     * Each invoke returns a newly constructed instance.
     */
    override fun invoke(): HandleInvocationsFromAdViewer = HandleInvocationsFromAdViewer()
}
