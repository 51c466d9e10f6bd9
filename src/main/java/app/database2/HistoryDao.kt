/*
 * Reads and writes playback history through a Room database. insertHistory hands a bean to the
 * inserter inside a writing transaction. queryDrama prepares a SELECT, binds the drama id, reads
 * at most one row and closes the statement. readHistory maps that row onto a HistoryBean by column
 * name.
 */
package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class HistoryDao(__db: RoomDatabase) {
    val database: RoomDatabase = __db
    val dao = DramaEntityInserter(1)

    // One row per chapter; saving a chapter again replaces its row.
    suspend fun insertHistory(bean: HistoryBean) {
        // The write runs inside a transaction, so a failing insert is rolled back rather than left
        // half applied.
        performSuspending(database, false, true) { connection -> dao.insert(connection, bean) }
    }

    // The most recently played chapter of the drama, or null when it was never played.
    suspend fun queryDrama(dramaId: String): HistoryBean? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM history WHERE drama_id = ? ORDER BY last_play_time DESC LIMIT 1")
            try {
                statement.bindText(1, dramaId)
                // Only one step is taken; when no row matches, step() returns false and the result
                // is null.
                if (statement.step()) readHistory(statement) else null
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                statement.close()
            }
        }

    /**
     * Columns are found by name, so table column order does not matter, and a missing column
     * throws. chapters and sequence_no are read as Long and narrowed with toInt, which keeps only
     * the low 32 bits.
     */
    private fun readHistory(statement: SQLiteStatement): HistoryBean = HistoryBean(
        statement.getText(getColumnIndexOrThrow(statement, "drama_id")),
        statement.getText(getColumnIndexOrThrow(statement, "chapter_id")),
        statement.getText(getColumnIndexOrThrow(statement, "drama_title")),
        statement.getText(getColumnIndexOrThrow(statement, "drama_cover")),
        statement.getText(getColumnIndexOrThrow(statement, "chapter_name")),
        statement.getLong(getColumnIndexOrThrow(statement, "chapters")).toInt(),
        statement.getLong(getColumnIndexOrThrow(statement, "sequence_no")).toInt(),
        statement.getLong(getColumnIndexOrThrow(statement, "progress")),
        statement.getLong(getColumnIndexOrThrow(statement, "total_progress")),
        statement.getLong(getColumnIndexOrThrow(statement, "last_play_time")),
        statement.getText(getColumnIndexOrThrow(statement, "chapter_desc")),
        statement.getText(getColumnIndexOrThrow(statement, "play_url")),
    )
}
