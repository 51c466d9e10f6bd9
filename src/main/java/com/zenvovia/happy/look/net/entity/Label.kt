package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.u2f.api.common.d_2
import com.onesignal.b1_2
import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String
): Parcelable {
    companion object {@JvmField val CREATOR: Parcelable.Creator<Label> = d_2(12) as Parcelable.Creator<Label>}
    override fun toString(): String { return b1_2.m(StringBuilder("Label(value=").append(value).append(", type="), type, ')') }
    override fun describeContents(): Int = 0
    /**
     * Writes value then type. A Parcel stores no field names, so whatever reads it must take the
     * two strings in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(value); dest.writeString(type) }
}
