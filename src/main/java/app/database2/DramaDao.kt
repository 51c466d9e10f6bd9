/*
 * Puts the collect table behind suspending calls on a Room database. add upserts through an
 * inserter built for that table, delete removes a row by id, and queryByCSIdWithoutFlow reads one
 * row. Each call runs its block through performSuspending, which supplies the connection. Writes
 * ask for a writable transaction; the read asks for a read-only connection without one.
 */
package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class DramaDao(val database: RoomDatabase) {
    /**
     * Kind 0 selects the collect INSERT OR REPLACE, so adding the same dramaId twice leaves one
     * row holding the later title, cover and time.
     */
    val insertAdapter: DramaEntityInserter = DramaEntityInserter(0)

    // Adds the book to the library, or refreshes its row when it is already there.
    suspend fun add(bean: CollectBean) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, bean) }
    }

    suspend fun delete(dramaId: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM collect WHERE drama_id = ?")
            try {
                statement.bindText(1, dramaId)
                // Deleting an id that has no row changes nothing and raises no error.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    // The library row of this book, or null when it is not collected.
    suspend fun queryByCSIdWithoutFlow(dramaId: String): CollectBean? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM collect WHERE drama_id = ?  LIMIT 1")
            try {
                statement.bindText(1, dramaId)
                // Column positions are resolved before stepping, and a result that lacks any of
                // these columns throws here.
                val dramaIdIdx = getColumnIndexOrThrow(statement, "drama_id")
                val dramaTitleIdx = getColumnIndexOrThrow(statement, "drama_title")
                val dramaCoverIdx = getColumnIndexOrThrow(statement, "drama_cover")
                val collectTimeIdx = getColumnIndexOrThrow(statement, "collect_time")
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
}
