/*
 * Describes one subtitle entry with every field nullable, parsed from JSON by Gson and parcelled
 * so that null values survive the round trip between components.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubListItem(
    @SerializedName("expire")
    var expire: Int? = null,
    @SerializedName("format")
    var format: String? = null,
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("languageId")
    var languageId: Int? = null,
    @SerializedName("subtitleId")
    var subtitleId: Int? = null,
    @SerializedName("url")
    var url: String? = null
): Parcelable {
    /**
     * Each nullable Int is read as a presence flag, then its value only when the flag is non-zero;
     * strings come from readString, which may return null. Reads follow the write order because
     * arguments are evaluated left to right.
     */
    companion object {@JvmField val CREATOR: Parcelable.Creator<SubListItem> = object : Parcelable.Creator<SubListItem> { override fun createFromParcel(source: Parcel): SubListItem = SubListItem(if (source.readInt() == 0) null else source.readInt(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), source.readString()); override fun newArray(size: Int): Array<SubListItem?> = arrayOfNulls(size) }}
    override fun toString(): String { return "SubListItem(expire=" + expire + ", format=" + format + ", index=" + index + ", language=" + language + ", languageId=" + languageId + ", subtitleId=" + subtitleId + ", url=" + url + ')' }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Int writes a single 0 and a set one writes 1 then the value, so expire=30 gives
        // 1, 30 while expire=null gives just 0.
        val arr = expire; if (arr == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(arr) }
        // Nullable strings are written directly, since writeString accepts null.
        dest.writeString(format)
        val arr2 = index; if (arr2 == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(arr2) }
        dest.writeString(language)
        val arr3 = languageId; if (arr3 == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(arr3) }
        val arr4 = subtitleId; if (arr4 == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(arr4) }
        dest.writeString(url)
    }
}
