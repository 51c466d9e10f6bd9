/*
 * Supplies a factory for GetSharedDataTimestamps that builds AndroidGetSharedDataTimestamps with
 * no dependencies, so it takes no registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * The suppression permits the capitalized function name that these providers share.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize119(): () -> GetSharedDataTimestamps =
    {
        AndroidGetSharedDataTimestamps()
    }
