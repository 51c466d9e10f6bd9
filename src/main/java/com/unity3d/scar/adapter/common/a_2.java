/*
 * Error type for the GMA domain, with a factory for trying to show an ad whose placement has not
 * loaded.
 */
package com.unity3d.scar.adapter.common;

import app.helpers.AppUtils;
import placement.PlacementRequest;

public final class a_2 extends i {
    @Override
    public final String getDomain() {
        return "GMA";
    }

    public a_2(Enum errorCode, String message, Object[] errorArguments) {
        super(errorCode, message, errorArguments);
    }

    public static a_2 a(PlacementRequest placementRequest) {
        // The placement id goes into the message and is also the first argument, followed by the
        // request id and the full message.
        String concatStrings = AppUtils.concatStrings("Cannot show ad that is not loaded for placement ", placementRequest.placementId);
        return new a_2(b_2.AD_NOT_LOADED_ERROR, concatStrings, new Object[]{placementRequest.placementId, placementRequest.requestId, concatStrings});
    }
}
