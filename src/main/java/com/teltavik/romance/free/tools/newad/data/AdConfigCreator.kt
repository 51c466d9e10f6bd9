/*
 * Rebuilds an AdConfig from a parcel and creates typed arrays for it.
 */
package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable

class AdConfigCreator : Parcelable.Creator<AdJsonBean.AdConfig> {
    override fun createFromParcel(parcel: Parcel): AdJsonBean.AdConfig {
        // Consumes the single int that AdConfig.writeToParcel writes, so the parcel position stays
        // aligned; the value is not used.
        parcel.readInt()
        return AdJsonBean.AdConfig()
    }

    override fun newArray(size: Int): Array<AdJsonBean.AdConfig?> {
        return arrayOfNulls(size)
    }
}
