/*
 * Describes one drama entry decoded by Gson and moves it across Parcels. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them. The subtitle list is
 * written as a count followed by each SubListItem's own parcel data, and it is read back through
 * SubListItem.CREATOR.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All fourteen properties are mutable, and the equals and hashCode generated for the data class
 * cover every one of them. min_chapter_index defaults to 1, while the other Ints default to 0.
 */
data class DramaCollectInfoItem(
    @SerializedName("drama_id")
    var drama_id: String = "",
    @SerializedName("title")
    var drama_title: String = "",
    @SerializedName("description")
    var description: String = "",//描述
    @SerializedName("chapters_total")
    var chapters: Int = 0,
    @SerializedName("unlock_type")
    var unlockType: String = "",
    @SerializedName("is_completed")
    var is_completed: Int = 0,
    @SerializedName("cover")
    var drama_cover: String = "",
    @SerializedName("chapter_id")
    var chapter_id: String = "",
    @SerializedName("chapter_index")
    var chapter_index: Int = 0,
    @SerializedName("progress")
    var progress: Int = 0,
    @SerializedName("play_url")
    var play_url: String = "",
    @SerializedName("subtitle")
    var sublist: List<SubListItem> = listOf(),
    @SerializedName("updated_at")
    var updated_at: String = "",
    @SerializedName("min_chapter_index")
    var min_chapter_index: Int = 1,
) : Parcelable {
    /**
     * Null strings read from the parcel become empty strings, matching the constructor defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        mutableListOf<SubListItem>().apply {
            // A count of zero or below yields an empty list. The loop must consume exactly as many
            // records as were written, or every later read lands on the wrong slot.
            val size = parcel.readInt()
            if (size > 0) {
                for (index in 0 until size) {
                    add(SubListItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(drama_id)
        dest.writeString(drama_title)
        dest.writeString(description)
        dest.writeInt(chapters)
        dest.writeString(unlockType)
        dest.writeInt(is_completed)
        dest.writeString(drama_cover)
        dest.writeString(chapter_id)
        dest.writeInt(chapter_index)
        dest.writeInt(progress)
        dest.writeString(play_url)
        // Writing the size first tells the reader how many SubListItem records follow.
        dest.writeInt(sublist.size)
        sublist.forEach {
            it.writeToParcel(dest, flags)
        }
        // These two fields come after the list, so the reader has to finish the list before it
        // reaches them.
        dest.writeString(updated_at)
        dest.writeInt(min_chapter_index)
    }

    /**
     * The platform looks up this CREATOR companion to rebuild the type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DramaCollectInfoItem> {
        override fun createFromParcel(parcel: Parcel): DramaCollectInfoItem {
            return DramaCollectInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<DramaCollectInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
