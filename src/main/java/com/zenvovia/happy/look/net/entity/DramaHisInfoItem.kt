package com.zenvovia.happy.look.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.u2f.api.common.d_2
import zc.b_2

data class DramaHisInfoItem(
    @b_2("bookId") var bookId:Int = 0,
    @b_2("chapterId") var chapterId:Int = 0,
    @b_2("bookName") var bookName:String = "",
    @b_2("chapterName") var chapterName:String = "",
    @b_2("chapterOrder") var chapterOrder:Int = 0,
    @b_2("progress") var progress:Int = 0,
    @b_2("time") var time:String = "",
    @b_2("recommendIntro") var recommendIntro:String = "",
    @b_2("coverKey") var coverKey:String = "",
    @b_2("channel") var channel:Long = 0,
    @b_2("category") var category:String = "",
    @b_2("personRelation") var personRelation:String = "",
    @b_2("role") var role:String = "",
    @b_2("plot") var plot:String = "",
    @b_2("style") var style:String = "",
    @b_2("startAgreeNum") var startAgreeNum:Int = 0,
    @b_2("startCollectNum") var startCollectNum:Int = 0,
    @b_2("totalCollectNum") var totalCollectNum:Int = 0,
    @b_2("languagesId") var languagesId:Int = 0,
    @b_2("isCompleted") var isCompleted:Int = 0,
    @b_2("chapters") var chapters:Int = 0,
    @b_2("normalChapters") var normalChapters:Int = 0,
    @b_2("vipChapters") var vipChapters:Int = 0,
    @b_2("bookSource") var bookSource:Int = 0,
    @b_2("status") var status:Int = 0,
    @b_2("category2") var category2:String = "",
    @b_2("dramaType") var dramaType:Int = 0,
    @b_2("weight") var weight:Int = 0,
    @b_2("refreshedAt") var refreshedAt:String = "",
    @b_2("source") var source:String = "",
    @b_2("sourceDetail") var sourceDetail:String = "",
    @b_2("remarks") var remarks:String = "",
    @b_2("introduce") var introduce:String = "",
    @b_2("seconds") var seconds:Long = 0,
    @b_2("authorId") var authorId:Int = 0,
    @b_2("createdAt") var createdAt:String = "",
    @b_2("updatedAt") var updatedAt:String = "",
    @b_2("imageKey") var imageKey:String = "",
) : Parcelable {

    // Parcel data is read back by position, so this order and each write type (Int, Long, String)
    // must match what CREATOR reads. Adding, removing or reordering a field here without the same
    // change on the read side shifts every later value.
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
        // channel and seconds are Long and need writeLong; writing either with writeInt would
        // misalign every field after it.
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

    // 0 means this parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named exactly CREATOR, hence @JvmField. The
    // cast is unchecked, so a creator for another type is not caught here.
    companion object {
        // Reading from a Parcel is done by the shared creator
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DramaHisInfoItem> = d_2(10) as Parcelable.Creator<DramaHisInfoItem>
    }
}
