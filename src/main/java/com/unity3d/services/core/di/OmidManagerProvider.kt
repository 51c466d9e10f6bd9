/*
 * Returns a fresh AndroidOmidManager each time it is invoked, with no dependencies to resolve.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager

import kotlin.jvm.functions.Function0

object OmidManagerProvider: Function0<OmidManager> {
    override fun invoke() =  AndroidOmidManager()
}
