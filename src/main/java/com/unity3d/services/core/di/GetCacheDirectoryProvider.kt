/*
 * Returns a new CommonGetCacheDirectory on each invoke, and as an object it needs no registry
 * lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

import kotlin.jvm.functions.Function0

object GetCacheDirectoryProvider: Function0<GetCacheDirectory> {
    override fun invoke() =  CommonGetCacheDirectory()
}
