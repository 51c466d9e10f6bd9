/*
 * Holds one deep link string mapped from JSON by Gson and carries it across Parcels by writing and
 * reading that single string.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttrRes(
    @SerializedName("deeplink")
    var deeplink: String
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string in this slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<AttrRes> {
        override fun createFromParcel(parcel: Parcel): AttrRes {
            return AttrRes(parcel)
        }

        override fun newArray(size: Int): Array<AttrRes?> {
            return arrayOfNulls(size)
        }
    }
}
