/*
 * Describes one placement section: a name, a type, its DramaInfoItem entries, a show_label flag
 * and its DramaLabel list, parsed by Gson and parcelled field by field.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.teltavik.romance.free.audio.net.entity.DramaInfoItem
import com.google.gson.annotations.SerializedName

data class PlacementItem(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("list")
    var list: List<DramaInfoItem> = ArrayList(),
    @SerializedName("show_label")
    var show_label: Boolean = false,
    @SerializedName("label_list")
    var label_list: List<DramaLabel> = ArrayList()
): Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so each read lines up with
     * writeToParcel: two strings, a count and that many DramaInfoItem records, the flag as an int,
     * then a count and the labels.
     */
    companion object {@JvmField val CREATOR: Parcelable.Creator<PlacementItem> = object : Parcelable.Creator<PlacementItem> { override fun createFromParcel(source: Parcel): PlacementItem = PlacementItem(source.readString()!!, source.readString()!!, List(source.readInt()) { DramaInfoItem.CREATOR.createFromParcel(source) }, source.readInt() != 0, List(source.readInt()) { DramaLabel.CREATOR.createFromParcel(source) }); override fun newArray(size: Int): Array<PlacementItem?> = arrayOfNulls(size) }}
    override fun toString(): String { return "PlacementItem(name=" + name + ", type=" + type + ", list=" + list + ", show_label=" + show_label + ", label_list=" + label_list + ')' }
    override fun describeContents(): Int = 0
    /**
     * Each list is written as its length followed by every element inline, so an empty list writes
     * only 0 and the reader builds an empty list from it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name); dest.writeString(type); val arr = list; dest.writeInt(arr.size); for (it in arr) { it.writeToParcel(dest, flags) }; dest.writeInt(if (show_label) 1 else 0); val arr2 = label_list; dest.writeInt(arr2.size); for (it in arr2) { it.writeToParcel(dest, flags) } }
}
