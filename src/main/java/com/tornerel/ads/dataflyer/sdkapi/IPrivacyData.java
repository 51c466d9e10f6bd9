package com.tornerel.ads.dataflyer.sdkapi;

import android.content.Context;

/** Device identifiers the SDK may send with its config request; "" where one is not available. */
public interface IPrivacyData {
    String getOAID(Context context);

    String getGAID(Context context);

    String getAndroidID(Context context);

    String getIMEI(Context context);
}
