/*
 * Holds one row of the collect table, keyed by dramaId; query code builds it from result rows and
 * the inserter binds its fields back.
 */
package app.database2

data class CollectBean(
    val dramaId: String,
    val dramaTitle: String,
    val collectTime: Long,
    val dramaCover: String
) {
    // Hash and text form follow the column order of the collect table
    override fun hashCode(): Int {
        var result = dramaId.hashCode()
        result = result * 31 + dramaTitle.hashCode()
        result = result * 31 + dramaCover.hashCode()
        // The Long time is first folded to an Int by its own hashCode before it is mixed in.
        return result * 31 + collectTime.hashCode()
    }

    override fun toString(): String {
        return "CollectBean(drama_id=" + dramaId + ", drama_title=" + dramaTitle + ", drama_cover=" + dramaCover + ", collect_time=" + collectTime + ")"
    }
}
