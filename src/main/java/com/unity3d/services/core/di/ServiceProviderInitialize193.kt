/*
 * Exposes the web view event sender by reading SharedInstances.webViewEventSender when invoke
 * runs, so no registry is needed.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

import kotlin.jvm.functions.Function0

@Suppress("ClassName")
internal object ServiceProviderInitialize193 : Function0<IEventSender> {
    override fun invoke(): IEventSender = SharedInstances.webViewEventSender
}
