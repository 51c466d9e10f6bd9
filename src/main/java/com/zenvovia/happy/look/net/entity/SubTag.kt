package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.u2f.api.common.d_2
import com.onesignal.b1_2
import com.google.gson.annotations.SerializedName

data class SubTag(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String
): Parcelable {
    companion object {@JvmField val CREATOR: Parcelable.Creator<SubTag> = d_2(16) as Parcelable.Creator<SubTag>}
    override fun toString(): String { return b1_2.m(StringBuilder("SubTag(id=").append(id).append(", title="), title, ')') }
    override fun describeContents(): Int = 0
    /**
     * id is written as an int before title. The reading side must consume them in this same order,
     * because the parcel carries no names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(id); dest.writeString(title) }
}
