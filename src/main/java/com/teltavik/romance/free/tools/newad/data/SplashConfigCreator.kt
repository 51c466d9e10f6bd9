package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable

class SplashConfigCreator : Parcelable.Creator<SplashConfig> {
    override fun createFromParcel(parcel: Parcel): SplashConfig {
        // Reads in the order SplashConfig.writeToParcel writes: percent, then useSplashInt as 1 or 0.
        val percent = parcel.readInt()
        val useSplashInt = parcel.readInt() != 0
        return SplashConfig(percent, useSplashInt)
    }

    override fun newArray(size: Int): Array<SplashConfig?> {
        return arrayOfNulls(size)
    }
}
