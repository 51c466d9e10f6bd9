/*
 * Runs one of three fixed statements for a single drama id, chosen by kind, and returns Unit, a
 * CollectBean or a HistoryBean. Callers must cast the Any? result to what their kind yields. Each
 * branch prepares its statement, binds the id to the only placeholder and closes the statement in
 * finally, whether stepping succeeds or throws. The collect branches repeat the SQL used by
 * DramaDao but look up columns through CursorUtils.
 */
package app.database2

import cursors.CursorUtils
import sqldriver.AdDatabaseHandle

// kind 0 deletes a bookmark, 1 loads one bookmark, any other kind loads the latest history entry
class DramaQueryAction(val dramaId: String, val kind: Int) : Function1<AdDatabaseHandle, Any?> {

    override fun invoke(connection: AdDatabaseHandle): Any? {
        return when (kind) {
            0 -> {
                val sql = "DELETE FROM collect WHERE drama_id = ?"
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, dramaId)
                    // A single step runs the DELETE and its Boolean result is discarded; the
                    // branch then yields Unit, so kind 0 never returns null.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            1 -> {
                val sql = "SELECT * FROM collect WHERE drama_id = ?  LIMIT 1"
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, dramaId)
                    // Column positions are looked up once, before stepping, and reused for the one
                    // row that is read.
                    val dramaIdIdx = CursorUtils.columnIndexOf(statement, "drama_id")
                    val dramaTitleIdx = CursorUtils.columnIndexOf(statement, "drama_title")
                    val dramaCoverIdx = CursorUtils.columnIndexOf(statement, "drama_cover")
                    val collectTimeIdx = CursorUtils.columnIndexOf(statement, "collect_time")
                    // drama_id is the collect primary key, so at most one row can match. When none
                    // does, the if yields null, and that value is returned after finally closes
                    // the statement.
                    if (statement.step()) {
                        CollectBean(
                            dramaId = statement.getText(dramaIdIdx),
                            dramaTitle = statement.getText(dramaTitleIdx),
                            collectTime = statement.getLong(collectTimeIdx),
                            dramaCover = statement.getText(dramaCoverIdx)
                        )
                    } else null
                } finally {
                    statement.close()
                }
            }
            else -> {
                // history is keyed by drama_id and chapter_id, so one drama can have many rows.
                // Sorting by last_play_time descending and keeping one row picks the most recently
                // played chapter: rows played at 100 and 250 give the row at 250.
                val sql = "SELECT * FROM history WHERE drama_id = ? ORDER BY last_play_time DESC LIMIT 1"
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, dramaId)
                    val dramaIdIdx = CursorUtils.columnIndexOf(statement, "drama_id")
                    val chapterIdIdx = CursorUtils.columnIndexOf(statement, "chapter_id")
                    val dramaTitleIdx = CursorUtils.columnIndexOf(statement, "drama_title")
                    val dramaCoverIdx = CursorUtils.columnIndexOf(statement, "drama_cover")
                    val chapterNameIdx = CursorUtils.columnIndexOf(statement, "chapter_name")
                    val chaptersIdx = CursorUtils.columnIndexOf(statement, "chapters")
                    val sequenceNoIdx = CursorUtils.columnIndexOf(statement, "sequence_no")
                    val progressIdx = CursorUtils.columnIndexOf(statement, "progress")
                    val totalProgressIdx = CursorUtils.columnIndexOf(statement, "total_progress")
                    val lastPlayTimeIdx = CursorUtils.columnIndexOf(statement, "last_play_time")
                    val chapterDescIdx = CursorUtils.columnIndexOf(statement, "chapter_desc")
                    val playUrlIdx = CursorUtils.columnIndexOf(statement, "play_url")
                    if (statement.step()) {
                        HistoryBean(
                            drama_id = statement.getText(dramaIdIdx),
                            chapter_id = statement.getText(chapterIdIdx),
                            drama_title = statement.getText(dramaTitleIdx),
                            drama_cover = statement.getText(dramaCoverIdx),
                            chapter_name = statement.getText(chapterNameIdx),
                            chapters = statement.getLong(chaptersIdx).toInt(),
                            sequence_no = statement.getLong(sequenceNoIdx).toInt(),
                            progress = statement.getLong(progressIdx),
                            total_progress = statement.getLong(totalProgressIdx),
                            last_play_time = statement.getLong(lastPlayTimeIdx),
                            chapter_desc = statement.getText(chapterDescIdx),
                            play_url = statement.getText(playUrlIdx)
                        )
                    } else null
                } finally {
                    statement.close()
                }
            }
        }
    }
}
