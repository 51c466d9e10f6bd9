/*
 * Models one drama record that Gson fills from JSON keys, together with one of its chapters (id,
 * name, index, play URL, first frame). It also carries viewer-side state in the last three fields,
 * which have no JSON key. The class implements Parcelable so it can pass between Android
 * components: writeToParcel flattens every field in a fixed order, and CREATOR rebuilds the object
 * by reading in that same order. equals, hashCode and toString are written by hand and cover all
 * 24 fields.
 */
package com.teltavik.romance.free.audio.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvovia.happy.look.net.entity.Label
import com.zenvovia.happy.look.net.entity.SubListItem
import com.zenvovia.happy.look.net.entity.SubTag
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so an item can be built with no arguments and keeps
 * these values for any field left unset. watchedIndex starts at -1, below any chapter index, and
 * min_chapter_index starts at 1. Any field added here must also be added to equals, hashCode,
 * toString, writeToParcel and createFromParcel, at the same position in the last two.
 */
data class DramaInfoItem(
    @SerializedName("drama_id") var drama_id: String = "",
    @SerializedName("drama_title") var drama_title: String = "",
    @SerializedName("drama_intid") var drama_intid: Int = 0,
    @SerializedName("description") var description: String = "",
    @SerializedName("chapters") var chapters: Int = 0,
    @SerializedName("is_completed") var is_completed: Int = 0,
    @SerializedName("drama_cover") var drama_cover: String = "",
    @SerializedName("chapter_id") var chapter_id: String = "",
    @SerializedName("chapter_name") var chapter_name: String = "",
    @SerializedName("chapter_index") var chapter_index: Int = 0,
    @SerializedName("play_url") var play_url: String = "",
    @SerializedName("first_frame") var first_frame: String = "",
    @SerializedName("likes") var likes: Int = 0,
    @SerializedName("place_name") var place_name: String = "",
    @SerializedName("tags") var tags: List<String> = emptyList(),
    @SerializedName("sub_tags") val sub_tags: List<SubTag> = arrayListOf(),
    @SerializedName("sublist") var sublist: List<SubListItem> = emptyList(),
    @SerializedName("label") var label: List<Label> = emptyList(),
    @SerializedName("hot_info") var hot_info: HotInfo? = null,
    @SerializedName("stats_info") var stats_info: List<Label> = emptyList(),
    @SerializedName("min_chapter_index") var min_chapter_index: Int = 1,
    var watchedIndex: Int = -1,
    var watchedProgress: Float = 0F,
    var isCollect: Boolean = false,
) : Parcelable {

    // Compares every field, the viewer-side ones too. Two items with the same drama_id are
    // therefore unequal if only their watchedProgress or isCollect differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DramaInfoItem) return false
        if (drama_id != other.drama_id) return false
        if (drama_title != other.drama_title) return false
        if (drama_intid != other.drama_intid) return false
        if (description != other.description) return false
        if (chapters != other.chapters) return false
        if (is_completed != other.is_completed) return false
        if (drama_cover != other.drama_cover) return false
        if (chapter_id != other.chapter_id) return false
        if (chapter_name != other.chapter_name) return false
        if (chapter_index != other.chapter_index) return false
        if (play_url != other.play_url) return false
        if (first_frame != other.first_frame) return false
        if (likes != other.likes) return false
        if (place_name != other.place_name) return false
        if (tags != other.tags) return false
        if (sub_tags != other.sub_tags) return false
        if (sublist != other.sublist) return false
        if (label != other.label) return false
        if (hot_info != other.hot_info) return false
        if (stats_info != other.stats_info) return false
        if (min_chapter_index != other.min_chapter_index) return false
        if (watchedIndex != other.watchedIndex) return false
        // compareTo is used instead of != so that equality matches Float.compare. NaN equals NaN,
        // and 0.0 and -0.0 count as different, which agrees with Float.hashCode used below.
        if (watchedProgress.compareTo(other.watchedProgress) != 0) return false
        if (isCollect != other.isCollect) return false
        return true
    }

    // Folds the fields in the same order as equals, using the usual multiply-by-31 scheme. Int
    // fields are added directly, and overflow simply wraps. For example, if result is 2 and
    // drama_intid is 5, the step gives 31 * 2 + 5 = 67.
    override fun hashCode(): Int {
        var result = drama_id.hashCode()
        result = 31 * result + drama_title.hashCode()
        result = 31 * result + drama_intid
        result = 31 * result + description.hashCode()
        result = 31 * result + chapters
        result = 31 * result + is_completed
        result = 31 * result + drama_cover.hashCode()
        result = 31 * result + chapter_id.hashCode()
        result = 31 * result + chapter_name.hashCode()
        result = 31 * result + chapter_index
        result = 31 * result + play_url.hashCode()
        result = 31 * result + first_frame.hashCode()
        result = 31 * result + likes
        result = 31 * result + place_name.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + sub_tags.hashCode()
        result = 31 * result + sublist.hashCode()
        result = 31 * result + label.hashCode()
        // A null hot_info contributes 0, so a missing value still hashes consistently.
        result = 31 * result + (hot_info?.hashCode() ?: 0)
        result = 31 * result + stats_info.hashCode()
        result = 31 * result + min_chapter_index
        result = 31 * result + watchedIndex
        result = 31 * result + watchedProgress.hashCode()
        result = 31 * result + isCollect.hashCode()
        return result
    }

    // Prints every field, including the play URL and the full description.
    override fun toString(): String {
        return "DramaInfoItem(drama_id=$drama_id, drama_title=$drama_title, drama_intid=$drama_intid, " +
                "description=$description, chapters=$chapters, is_completed=$is_completed, drama_cover=$drama_cover, " +
                "chapter_id=$chapter_id, chapter_name=$chapter_name, chapter_index=$chapter_index, play_url=$play_url, " +
                "first_frame=$first_frame, likes=$likes, place_name=$place_name, tags=$tags, sub_tags=$sub_tags, " +
                "sublist=$sublist, label=$label, hot_info=$hot_info, stats_info=$stats_info, " +
                "min_chapter_index=$min_chapter_index, watchedIndex=$watchedIndex, watchedProgress=$watchedProgress, " +
                "isCollect=$isCollect" +
                ")"
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Writes the fields in constructor order. createFromParcel reads them positionally, so moving,
    // adding or removing a write without the matching read shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(drama_id)
        dest.writeString(drama_title)
        dest.writeInt(drama_intid)
        dest.writeString(description)
        dest.writeInt(chapters)
        dest.writeInt(is_completed)
        dest.writeString(drama_cover)
        dest.writeString(chapter_id)
        dest.writeString(chapter_name)
        dest.writeInt(chapter_index)
        dest.writeString(play_url)
        dest.writeString(first_frame)
        dest.writeInt(likes)
        dest.writeString(place_name)
        // tags is written with writeStringList, which stores a count and then each string.
        // createStringArrayList reads it back the same way.
        dest.writeStringList(tags)
        // Each list of parcelables is written as its size followed by each element's own record.
        // With two SubTags, this writes 2 and then two SubTag records, and the reader loops
        // exactly twice.
        dest.writeInt(sub_tags.size)
        sub_tags.forEach { i ->
            i.writeToParcel(dest, flags)
        }
        dest.writeInt(sublist.size)
        sublist.forEach { i ->
            i.writeToParcel(dest, flags)
        }
        dest.writeInt(label.size)
        label.forEach { i ->
            i.writeToParcel(dest, flags)
        }
        // A 0 or 1 marker is written before hot_info, so the reader knows whether a HotInfo record
        // follows.
        if (hot_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hot_info!!.writeToParcel(dest, flags)
        }
        dest.writeInt(stats_info.size)
        stats_info.forEach { i ->
            i.writeToParcel(dest, flags)
        }
        dest.writeInt(min_chapter_index)
        dest.writeInt(watchedIndex)
        dest.writeFloat(watchedProgress)
        // The Boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isCollect) 1 else 0)
    }

    companion object {
        // Reads the fields back in the order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<DramaInfoItem> = object : Parcelable.Creator<DramaInfoItem> {
            // Arguments are read in parameter order, matching writeToParcel. The non-null
            // assertions throw if a string or string list reads back as null. Each List(n) call
            // runs the element creator n times in sequence, consuming that many records before the
            // next field is read.
            override fun createFromParcel(source: Parcel): DramaInfoItem = DramaInfoItem(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.createStringArrayList()!!,
                List(source.readInt()) { SubTag.CREATOR.createFromParcel(source) },
                List(source.readInt()) { SubListItem.CREATOR.createFromParcel(source) },
                List(source.readInt()) { Label.CREATOR.createFromParcel(source) },
                if (source.readInt() == 0) null else HotInfo.CREATOR.createFromParcel(source),
                List(source.readInt()) { Label.CREATOR.createFromParcel(source) },
                source.readInt(),
                source.readInt(),
                source.readFloat(),
                source.readInt() != 0
            )

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<DramaInfoItem?> = arrayOfNulls(size)
        }
    }
}
