/*
 * Builds an AndroidHandleGatewayEventResponse, exposed as HandleGatewayEventResponse, with no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

/**
 * There is nothing to resolve, so a singleton object with no registry is enough.
 */
internal object ServiceProviderInitialize1144 : Function0<HandleGatewayEventResponse> {
    public override operator fun invoke(): HandleGatewayEventResponse = AndroidHandleGatewayEventResponse()
}
