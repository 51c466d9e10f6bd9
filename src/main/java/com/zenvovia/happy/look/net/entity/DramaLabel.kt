/*
 * Pairs a drama id with its Label list from JSON and carries both across Parcels. The id is
 * written first, then the list size, then each Label through its own writeToParcel, and each is
 * read back via Label.CREATOR.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DramaLabel(
    @SerializedName("drama_id")
    val drama_id: String,
    @SerializedName("label")
    var label: List<Label>
) : Parcelable {
    /**
     * The !! throws if the id slot holds null, unlike the empty-string fallback in
     * DramaCollectInfoItem.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Label>().apply {
            val size = parcel.readInt()
            // A count of zero or below yields an empty list, which matches what an empty label
            // list writes.
            if (size > 0) {
                for (index in 0 until size) {
                    add(Label.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(drama_id)
        dest.writeInt(label.size)
        label.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DramaLabel> {
        override fun createFromParcel(parcel: Parcel): DramaLabel {
            return DramaLabel(parcel)
        }

        override fun newArray(size: Int): Array<DramaLabel?> {
            return arrayOfNulls(size)
        }
    }

}
