/*
 * Singleton provider that returns a new GetAndroidTokenEventRequest on each call and needs nothing
 * from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.GetAndroidTokenEventRequest
import com.unity3d.ads.core.domain.scar.GetHbTokenEventRequest

internal object GetHbTokenEventRequestProvider : Function0<GetHbTokenEventRequest> {
    override fun invoke(): GetHbTokenEventRequest =
        GetAndroidTokenEventRequest()
}
