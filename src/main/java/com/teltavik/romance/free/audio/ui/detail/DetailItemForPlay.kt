/*
 * Carries an audio item's id, name, cover URL and chapter count between screens as a Parcelable
 * with a hand-written parcel layout. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.teltavik.romance.free.audio.ui.detail

import android.os.Parcel
import android.os.Parcelable

data class DetailItemForPlay(
    val id: String,
    val contentName: String?,
    val contentCoverUrl: String?,
    val chapterNum: Int? = 0
) : Parcelable {
    // Written in the layout kotlinx.parcelize used: the strings in order, then a 0/1 flag for
    // chapterNum followed by its value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contentName)
        dest.writeString(contentCoverUrl)
        if (chapterNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chapterNum)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailItemForPlay> = object : Parcelable.Creator<DetailItemForPlay> {
            // The id is read with !!, so a parcel holding a null id throws here. The flag int
            // decides whether a second int is read: 1 then 12 gives chapterNum 12, and 0 gives
            // null.
            override fun createFromParcel(source: Parcel): DetailItemForPlay = DetailItemForPlay(
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )

            // The array starts with every slot null.
            override fun newArray(size: Int): Array<DetailItemForPlay?> = arrayOfNulls(size)
        }
    }
}
