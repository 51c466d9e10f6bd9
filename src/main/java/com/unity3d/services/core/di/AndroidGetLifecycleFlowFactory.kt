/*
 * Builds an AndroidGetLifecycleFlow from the Android Context held in the services registry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

class AndroidGetLifecycleFlowFactory(private val registry: ServicesRegistry) :
    Function0<AndroidGetLifecycleFlow> {

    /**
     * A new instance is created on every invoke call.
     */
    override fun invoke(): AndroidGetLifecycleFlow = AndroidGetLifecycleFlow(
        context = registry.resolveService(ServiceKey("", Context::class)) as Context
    )
}
