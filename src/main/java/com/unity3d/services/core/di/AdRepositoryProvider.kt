/*
 * Supplies a new AndroidAdRepository each time it is invoked, and needs nothing from the registry
 * to do so.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

import kotlin.jvm.functions.Function0

object AdRepositoryProvider: Function0<AdRepository> {
    override fun invoke() =  AndroidAdRepository()
}
