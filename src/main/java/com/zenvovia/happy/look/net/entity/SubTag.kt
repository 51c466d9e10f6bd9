/*
 * Pairs a numeric id with a title, parsed from JSON by Gson and parcelled as an int followed by a
 * string.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubTag(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String
): Parcelable {
    /**
     * Reads id then title in write order; the assertion on title holds because writeToParcel only
     * writes the non-null title field.
     */
    companion object {@JvmField val CREATOR: Parcelable.Creator<SubTag> = object : Parcelable.Creator<SubTag> { override fun createFromParcel(source: Parcel): SubTag = SubTag(source.readInt(), source.readString()!!); override fun newArray(size: Int): Array<SubTag?> = arrayOfNulls(size) }}
    override fun toString(): String { return StringBuilder("SubTag(id=").append(id).append(", title=").append(title).append(')').toString() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(id); dest.writeString(title) }
}
