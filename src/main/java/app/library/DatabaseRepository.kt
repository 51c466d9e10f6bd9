package app.library

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.database2.CollectBean
import app.database2.DramaDao

/**
 * Reads the audiobook favourites (Room table collect) for CollectFragment, newest first, through
 * the collect DAO's database.
 */
class DatabaseRepository(val dao: DramaDao) {

    /**
     * Page [page] (from 0) of [pageSize] favourites; an empty list past the end. Page 2 with size
     * 20 starts at row 41.
     */
    suspend fun loadCollectPage(page: Int, pageSize: Int): List<CollectBean> =
        performSuspending(dao.database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM collect ORDER BY collect_time DESC LIMIT ? OFFSET ?")
            try {
                statement.bindLong(1, pageSize.toLong())
                statement.bindLong(2, (page * pageSize).toLong())
                val dramaIdIdx = getColumnIndexOrThrow(statement, "drama_id")
                val dramaTitleIdx = getColumnIndexOrThrow(statement, "drama_title")
                val dramaCoverIdx = getColumnIndexOrThrow(statement, "drama_cover")
                val collectTimeIdx = getColumnIndexOrThrow(statement, "collect_time")
                val result = ArrayList<CollectBean>()
                while (statement.step()) {
                    result.add(
                        CollectBean(
                            dramaId = statement.getText(dramaIdIdx),
                            dramaTitle = statement.getText(dramaTitleIdx),
                            collectTime = statement.getLong(collectTimeIdx),
                            dramaCover = statement.getText(dramaCoverIdx)
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
}
