/*
 * Wraps a page of placement items with an is_more flag, parsed from JSON and parcelled by writing
 * the flag, then the list length, then each PlacementItem inline.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlacementInfo(
    @SerializedName("is_more")
    var is_more: Boolean = false,
    @SerializedName("place_list")
    var place_list: List<PlacementItem> = ArrayList()
): Parcelable {
    companion object {@JvmField val CREATOR: Parcelable.Creator<PlacementInfo> = object : Parcelable.Creator<PlacementInfo> { override fun createFromParcel(source: Parcel): PlacementInfo = PlacementInfo(source.readInt() != 0, List(source.readInt()) { PlacementItem.CREATOR.createFromParcel(source) }); override fun newArray(size: Int): Array<PlacementInfo?> = arrayOfNulls(size) }}
    override fun toString(): String { return "PlacementInfo(is_more=" + is_more + ", place_list=" + place_list + ')' }
    override fun describeContents(): Int = 0
    /**
     * The boolean travels as an int; for example is_more=true with two items writes 1, 2, then
     * both items, which CREATOR reads back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(if (is_more) 1 else 0); val arr = place_list; dest.writeInt(arr.size); for (it in arr) { it.writeToParcel(dest, flags) } }
}
