/*
 * Gives Room's insert adapter an INSERT OR REPLACE statement and its bindings for one of two
 * tables chosen by kind: 0 targets collect, and any other value targets history. createQuery and
 * bind must agree, because each value goes to the placeholder whose column sits at the same place
 * in the column list.
 */
package app.database2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DramaEntityInserter(val kind: Int) : EntityInsertAdapter<Any>() {
    override
    fun createQuery(): String {
        // Replacement follows the primary key, so a history row with an existing drama_id and
        // chapter_id pair overwrites that chapter's entry.
        if (kind != 0) {
            return "INSERT OR REPLACE INTO `history` (`drama_id`,`chapter_id`,`drama_title`,`drama_cover`,`chapter_name`,`chapters`,`sequence_no`,`progress`,`total_progress`,`last_play_time`,`chapter_desc`,`play_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        } else {
            return "INSERT OR REPLACE INTO `collect` (`drama_id`,`drama_title`,`drama_cover`,`collect_time`) VALUES (?,?,?,?)"
        }
    }

    override
    fun bind(statement: SQLiteStatement, entity: Any) {
        if (kind != 0) {
            // The entity must match kind; passing a CollectBean to a history inserter fails this
            // cast with ClassCastException.
            val bean: HistoryBean = entity as HistoryBean
            var _argIndex: Int = 1
            statement.bindText(_argIndex, bean.drama_id)
            _argIndex = 2
            statement.bindText(_argIndex, bean.chapter_id)
            _argIndex = 3
            statement.bindText(_argIndex, bean.drama_title)
            _argIndex = 4
            statement.bindText(_argIndex, bean.drama_cover)
            _argIndex = 5
            statement.bindText(_argIndex, bean.chapter_name)
            _argIndex = 6
            // Int fields are widened with toLong before they are bound to the INTEGER columns.
            statement.bindLong(_argIndex, bean.chapters.toLong())
            _argIndex = 7
            statement.bindLong(_argIndex, bean.sequence_no.toLong())
            _argIndex = 8
            statement.bindLong(_argIndex, bean.progress)
            _argIndex = 9
            statement.bindLong(_argIndex, bean.total_progress)
            _argIndex = 10
            statement.bindLong(_argIndex, bean.last_play_time)
            _argIndex = 11
            statement.bindText(_argIndex, bean.chapter_desc)
            _argIndex = 12
            statement.bindText(_argIndex, bean.play_url)
            return
        }
        val bean: CollectBean = entity as CollectBean
        var _argIndex: Int = 1
        statement.bindText(_argIndex, bean.dramaId)
        _argIndex = 2
        statement.bindText(_argIndex, bean.dramaTitle)
        _argIndex = 3
        // Cover goes to placeholder 3 and time to 4, which matches the SQL column list rather than
        // the CollectBean constructor order.
        statement.bindText(_argIndex, bean.dramaCover)
        _argIndex = 4
        statement.bindLong(_argIndex, bean.collectTime)
    }
}
