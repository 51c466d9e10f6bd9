/*
 * Holds one saved playback-history row: which chapter of a drama was played, its display text, the
 * position reached and when it was played. HistoryDao fills each field from the history table
 * column of the same name. equals, hashCode and toString are written out over all twelve
 * properties, so two beans match only when every field matches, progress and last_play_time
 * included.
 */
package app.database2

class HistoryBean(
    val drama_id: String,
    val chapter_id: String,
    val drama_title: String,
    val drama_cover: String,
    val chapter_name: String,
    val chapters: Int,
    val sequence_no: Int,
    val progress: Long,
    val total_progress: Long,
    val last_play_time: Long,
    val chapter_desc: String,
    val play_url: String
) {

    /**
     * Checks identity, then type, then each property in declaration order, and returns false at
     * the first difference, so the same chapter saved with a later progress is a different bean.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryBean) return false

        if (drama_id != other.drama_id) return false
        if (chapter_id != other.chapter_id) return false
        if (drama_title != other.drama_title) return false
        if (drama_cover != other.drama_cover) return false
        if (chapter_name != other.chapter_name) return false
        if (chapters != other.chapters) return false
        if (sequence_no != other.sequence_no) return false
        if (progress != other.progress) return false
        if (total_progress != other.total_progress) return false
        if (last_play_time != other.last_play_time) return false
        if (chapter_desc != other.chapter_desc) return false
        if (play_url != other.play_url) return false

        return true
    }

    /**
     * Folds each property in by multiplying the running result by 31 and adding its hash, using
     * the same properties as equals so that equal beans give equal hashes.
     */
    override fun hashCode(): Int {
        var result = drama_id.hashCode()
        result = 31 * result + chapter_id.hashCode()
        result = 31 * result + drama_title.hashCode()
        result = 31 * result + drama_cover.hashCode()
        result = 31 * result + chapter_name.hashCode()
        // Int properties are added as they are; any overflow simply wraps, which is harmless for a
        // hash.
        result = 31 * result + chapters
        result = 31 * result + sequence_no
        // Long.hashCode xors the high and low 32 bits, so a progress of 5000 contributes 5000.
        result = 31 * result + progress.hashCode()
        result = 31 * result + total_progress.hashCode()
        result = 31 * result + last_play_time.hashCode()
        result = 31 * result + chapter_desc.hashCode()
        result = 31 * result + play_url.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryBean(drama_id=$drama_id, chapter_id=$chapter_id, drama_title=$drama_title, drama_cover=$drama_cover, chapter_name=$chapter_name, chapters=$chapters, sequence_no=$sequence_no, progress=$progress, total_progress=$total_progress, last_play_time=$last_play_time, chapter_desc=$chapter_desc, play_url=$play_url)"
    }
}
