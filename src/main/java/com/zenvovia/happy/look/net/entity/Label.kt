/*
 * Holds a value and type pair read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String
): Parcelable {
    /**
     * Reads the two strings in the order writeToParcel wrote them; the non-null assertions hold
     * because both fields are non-null when written.
     */
    companion object {@JvmField val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> { override fun createFromParcel(source: Parcel): Label = Label(source.readString()!!, source.readString()!!); override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size) }}
    override fun toString(): String { return StringBuilder("Label(value=").append(value).append(", type=").append(type).append(')').toString() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(value); dest.writeString(type) }
}
