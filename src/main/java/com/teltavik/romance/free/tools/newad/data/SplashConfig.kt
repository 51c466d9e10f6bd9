/*
 * Splash settings from JSON: an int percent and a flag. Defaults are 80 and true, and the object
 * is parcelable as two ints.
 */
package com.teltavik.romance.free.tools.newad.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplashConfig(
    @SerializedName("percent")
    var percent: Int = 80,
    @SerializedName("use_splash_int")
    var useSplashInt: Boolean =true
):Parcelable {

     override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(percent)
         // The flag is stored as an int, 1 or 0. It must be read back after percent.
         parcel.writeInt(if (useSplashInt)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
       @JvmField val CREATOR: Parcelable.Creator<SplashConfig> = SplashConfigCreator()
    }
}
