/*
 * Reads one page of the collect table, newest collect_time first, when invoked with a connection.
 * The limit and offset fixed at construction choose the page. The statement is prepared, bound and
 * stepped row by row into CollectBean objects, then closed in every case. An empty table gives an
 * empty list, not null.
 */
package app.database2

import cursors.CursorUtils
import sqldriver.AdDatabaseHandle
import sqldriver.SQLiteStatement2

class CollectPageQuery(val limit: Int, val offset: Int) : Function1<AdDatabaseHandle, Any?> {
    override
    fun invoke(_connection: AdDatabaseHandle): Any? {
        val sql: String = "SELECT * FROM collect ORDER BY collect_time DESC LIMIT ? OFFSET ?"
        val _stmt: SQLiteStatement2 = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // Placeholders are 1-based: limit fills the first and offset the second, so limit 20
            // with offset 40 returns sorted rows 41 to 60.
            _stmt.bindLong(_argIndex, limit.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, offset.toLong())
            val _columnIndexOfDramaId: Int = CursorUtils.columnIndexOf(_stmt, "drama_id")
            val _columnIndexOfDramaTitle: Int = CursorUtils.columnIndexOf(_stmt, "drama_title")
            val _columnIndexOfDramaCover: Int = CursorUtils.columnIndexOf(_stmt, "drama_cover")
            val _columnIndexOfCollectTime: Int = CursorUtils.columnIndexOf(_stmt, "collect_time")
            val _result: MutableList<CollectBean> = ArrayList()
            while (_stmt.step()) {
                val _item: CollectBean
                val _tmpDramaId: String
                _tmpDramaId = _stmt.getText(_columnIndexOfDramaId)
                val _tmpDramaTitle: String
                _tmpDramaTitle = _stmt.getText(_columnIndexOfDramaTitle)
                val _tmpDramaCover: String
                _tmpDramaCover = _stmt.getText(_columnIndexOfDramaCover)
                val _tmpCollectTime: Long
                _tmpCollectTime = _stmt.getLong(_columnIndexOfCollectTime)
                // Values go in by position, and the constructor takes collectTime before
                // dramaCover, unlike the order the columns are read above.
                _item = CollectBean(_tmpDramaId, _tmpDramaTitle, _tmpCollectTime, _tmpDramaCover)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
