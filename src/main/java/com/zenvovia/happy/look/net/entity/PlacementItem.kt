package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.u2f.api.common.d_2
import com.teltavik.romance.free.audio.net.entity.DramaInfoItem
import zc.b_2

data class PlacementItem(
    @b_2("name")
    var name: String = "",
    @b_2("type")
    var type: String = "",
    @b_2("list")
    var list: List<DramaInfoItem> = ArrayList(),
    @b_2("show_label")
    var show_label: Boolean = false,
    @b_2("label_list")
    var label_list: List<DramaLabel> = ArrayList()
): Parcelable {
    companion object {@JvmField val CREATOR: Parcelable.Creator<PlacementItem> = d_2(14) as Parcelable.Creator<PlacementItem>}
    override fun toString(): String { return "PlacementItem(name=" + name + ", type=" + type + ", list=" + list + ", show_label=" + show_label + ", label_list=" + label_list + ')' }
    override fun describeContents(): Int = 0
    /**
     * Layout is name, type, the list count and each drama, show_label as 1 or 0, then the label
     * count and each label. Example: one drama and no labels writes counts 1 and 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name); dest.writeString(type); val arr = list; dest.writeInt(arr.size); for (it in arr) { it.writeToParcel(dest, flags) }; dest.writeInt(if (show_label) 1 else 0); val arr2 = label_list; dest.writeInt(arr2.size); for (it in arr2) { it.writeToParcel(dest, flags) } }
}
