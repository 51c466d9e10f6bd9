/*
 * Holds one drama history entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Each property is bound to a JSON key of the same name through
 * @SerializedName. writeToParcel flattens the properties in constructor order, and CREATOR
 * rebuilds an instance by reading them back in that same order. The write sequence, the read
 * sequence and the constructor parameter list therefore have to stay aligned.
 */
package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * which means a key missing from the JSON keeps its 0 or "" default. Gson sets fields by
 * reflection, so an explicit JSON null can still leave a null in a String property.
 */
data class DramaHisInfoItem(
    @SerializedName("bookId") var bookId:Int = 0,
    @SerializedName("chapterId") var chapterId:Int = 0,
    @SerializedName("bookName") var bookName:String = "",
    @SerializedName("chapterName") var chapterName:String = "",
    @SerializedName("chapterOrder") var chapterOrder:Int = 0,
    @SerializedName("progress") var progress:Int = 0,
    @SerializedName("time") var time:String = "",
    @SerializedName("recommendIntro") var recommendIntro:String = "",
    @SerializedName("coverKey") var coverKey:String = "",
    @SerializedName("channel") var channel:Long = 0,
    @SerializedName("category") var category:String = "",
    @SerializedName("personRelation") var personRelation:String = "",
    @SerializedName("role") var role:String = "",
    @SerializedName("plot") var plot:String = "",
    @SerializedName("style") var style:String = "",
    @SerializedName("startAgreeNum") var startAgreeNum:Int = 0,
    @SerializedName("startCollectNum") var startCollectNum:Int = 0,
    @SerializedName("totalCollectNum") var totalCollectNum:Int = 0,
    @SerializedName("languagesId") var languagesId:Int = 0,
    @SerializedName("isCompleted") var isCompleted:Int = 0,
    @SerializedName("chapters") var chapters:Int = 0,
    @SerializedName("normalChapters") var normalChapters:Int = 0,
    @SerializedName("vipChapters") var vipChapters:Int = 0,
    @SerializedName("bookSource") var bookSource:Int = 0,
    @SerializedName("status") var status:Int = 0,
    @SerializedName("category2") var category2:String = "",
    @SerializedName("dramaType") var dramaType:Int = 0,
    @SerializedName("weight") var weight:Int = 0,
    @SerializedName("refreshedAt") var refreshedAt:String = "",
    @SerializedName("source") var source:String = "",
    @SerializedName("sourceDetail") var sourceDetail:String = "",
    @SerializedName("remarks") var remarks:String = "",
    @SerializedName("introduce") var introduce:String = "",
    @SerializedName("seconds") var seconds:Long = 0,
    @SerializedName("authorId") var authorId:Int = 0,
    @SerializedName("createdAt") var createdAt:String = "",
    @SerializedName("updatedAt") var updatedAt:String = "",
    @SerializedName("imageKey") var imageKey:String = "",
) : Parcelable {

    // Writes all 38 properties without tags or names, so the reader can only tell them apart by
    // position and type. The flags argument is not used.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookId)
        dest.writeInt(chapterId)
        dest.writeString(bookName)
        dest.writeString(chapterName)
        dest.writeInt(chapterOrder)
        dest.writeInt(progress)
        dest.writeString(time)
        dest.writeString(recommendIntro)
        dest.writeString(coverKey)
        // channel is a Long and uses writeLong, as seconds does further down. Writing it with
        // writeInt while CREATOR calls readLong would shift every later read and scramble the rest
        // of the object.
        dest.writeLong(channel)
        dest.writeString(category)
        dest.writeString(personRelation)
        dest.writeString(role)
        dest.writeString(plot)
        dest.writeString(style)
        dest.writeInt(startAgreeNum)
        dest.writeInt(startCollectNum)
        dest.writeInt(totalCollectNum)
        dest.writeInt(languagesId)
        dest.writeInt(isCompleted)
        dest.writeInt(chapters)
        dest.writeInt(normalChapters)
        dest.writeInt(vipChapters)
        dest.writeInt(bookSource)
        dest.writeInt(status)
        dest.writeString(category2)
        dest.writeInt(dramaType)
        dest.writeInt(weight)
        dest.writeString(refreshedAt)
        dest.writeString(source)
        dest.writeString(sourceDetail)
        dest.writeString(remarks)
        dest.writeString(introduce)
        dest.writeLong(seconds)
        dest.writeInt(authorId)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(imageKey)
    }

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named exactly CREATOR, hence @JvmField.
    companion object {
        // Reads the fields back in the order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<DramaHisInfoItem> = object : Parcelable.Creator<DramaHisInfoItem> {
            // The constructor is called positionally, so the n-th read fills the n-th parameter.
            // If a property is added or moved, it must change in the constructor, in writeToParcel
            // and here together. For example, a new Int placed after bookId needs a readInt second
            // in this list. Each readString()!! throws a NullPointerException if a null string was
            // written.
            override fun createFromParcel(source: Parcel): DramaHisInfoItem = DramaHisInfoItem(source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readLong(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readString()!!, source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readLong(), source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!)
            // Returns an array of nulls that Parcel fills when it reads typed arrays of this
            // class.
            override fun newArray(size: Int): Array<DramaHisInfoItem?> = arrayOfNulls(size)
        }
    }
}
