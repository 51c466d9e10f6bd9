/*
 * Holds one chapter's display fields, lock status and stream URL, while equality and hashing look
 * only at chapterId and playUrl.
 */
package app.playback

class ChapterInfo(@JvmField val chapterId: String, @JvmField val chapterName: String, @JvmField val chapters: Int?, @JvmField val lockStatus: Int, @JvmField val sequenceNo: Int?, @JvmField val chapterDesc: String?, @JvmField var playUrl: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterInfo) return false
        // Two instances with the same id and URL are equal even when their names or lock status
        // differ.
        return chapterId == other.chapterId && playUrl == other.playUrl
    }

    /**
     * Uses the same two fields as equals, with 0 standing in for a null URL.
     */
    override fun hashCode(): Int = chapterId.hashCode() * 31 + (playUrl?.hashCode() ?: 0)

    override fun toString(): String =
        "PlayMediaItem(chapter_id=$chapterId, chapter_name=$chapterName, chapters=$chapters, lockStatus=$lockStatus, sequence_no=$sequenceNo, chapter_desc=$chapterDesc, play_url=$playUrl)"
}
