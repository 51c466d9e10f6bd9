/*
 * Returns a new AndroidSDKPropertiesManager on every invoke, needing nothing from the registry to
 * build it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

import kotlin.jvm.functions.Function0

object SDKPropertiesManagerProvider: Function0<SDKPropertiesManager> {
    override fun invoke() =  AndroidSDKPropertiesManager()
}
