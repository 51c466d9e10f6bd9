/*
 * Holds a book's name, author and cover, read from JSON by Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and Creator must use the same three-string
 * order.
 */
package com.teltavik.romance.free.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookInfoBean(
    @field:SerializedName("name")
    var name: String? = "",
    @field:SerializedName("author")
    var author: String? = "",
    @field:SerializedName("cover")
    var cover: String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(author)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookInfoBean> {
        override fun createFromParcel(parcel: Parcel): BookInfoBean {
            // Reads the strings back in the order writeToParcel wrote them. Swapping either order
            // would, for example, put the author into name.
            return BookInfoBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BookInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookInfoBean> = Creator()
    }
}
