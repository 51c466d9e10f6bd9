/*
 * Holds a type, an integer value and a title that Gson fills from the JSON keys named in the
 * annotations, and passes them between Android components as a Parcelable. writeToParcel writes
 * the fields, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.teltavik.romance.free.audio.net.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotInfo(
    @SerializedName("type")
    var type:String?="",
    @SerializedName("value")
    var value:Int?=0,
    @SerializedName("title")
    var title:String?=""
):Parcelable{
    // value is written as a presence flag followed by the int
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the Parcel constructor exactly, because a swap would shift every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The local copy lets the nullable var be smart-cast to Int for writeInt.
        val value = value
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<HotInfo> {
        override fun createFromParcel(parcel: Parcel): HotInfo {
            return HotInfo(parcel)
        }

        override fun newArray(size: Int): Array<HotInfo?> {
            return arrayOfNulls(size)
        }
    }
}
