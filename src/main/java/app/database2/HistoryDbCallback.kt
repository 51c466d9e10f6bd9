/*
 * Tells Room how to create, drop, open and check the version 1 schema of two tables: history,
 * keyed by drama and chapter, and collect, keyed by drama. createAllTables builds the tables and
 * records an identity hash. onValidateSchema compares the live tables with the expected shape and
 * reports the first mismatch. The column definitions here, in the inserter and in the readers must
 * stay in step, or a freshly created database would fail its own validation.
 */
package app.database2

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection as AdDatabaseHandle
import androidx.sqlite.execSQL
import com.teltavik.romance.free.audio.database.AppDatabase_Impl

/**
 * The first argument is the schema version, and the second is the same hash string that
 * createAllTables writes into room_master_table.
 */
class HistoryDbCallback(val database: AppDatabase_Impl) : RoomOpenDelegate(1, "8b5423b16cbaec45a13048bce38edae0", "091705f39c2c72799be9c7293e5631fc") {

    override
    fun createAllTables(connection: AdDatabaseHandle) {
        // IF NOT EXISTS lets this run on a database whose tables already exist without failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`drama_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `drama_title` TEXT NOT NULL, `drama_cover` TEXT NOT NULL, `chapter_name` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `sequence_no` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `total_progress` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL, `chapter_desc` TEXT NOT NULL, `play_url` TEXT NOT NULL, PRIMARY KEY(`drama_id`, `chapter_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `collect` (`drama_id` TEXT NOT NULL, `drama_title` TEXT NOT NULL, `drama_cover` TEXT NOT NULL, `collect_time` INTEGER NOT NULL, PRIMARY KEY(`drama_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed id, so running this again overwrites
        // the stored hash instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b5423b16cbaec45a13048bce38edae0')")
    }

    override
    fun dropAllTables(connection: AdDatabaseHandle) {
        // Only the two data tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `history`")
        connection.execSQL("DROP TABLE IF EXISTS `collect`")
    }

    override
    fun onCreate(connection: AdDatabaseHandle) {
    }

    override
    fun onOpen(connection: AdDatabaseHandle) {
        // Hands each newly opened connection to the database object.
        database.onConnectionOpened(connection)
    }

    override
    fun onPreMigrate(connection: AdDatabaseHandle) {
    }

    override
    fun onPostMigrate(connection: AdDatabaseHandle) {
        // After a migration, Room's helper removes any FTS sync triggers it finds on the
        // connection.
        dropFtsSyncTriggers(connection)
    }

    override
    fun onValidateSchema(connection: AdDatabaseHandle): RoomOpenDelegate.ValidationResult {
        val columns = LinkedHashMap<String, TableInfo.Column>()
        // The key position follows the order in PRIMARY KEY(`drama_id`, `chapter_id`): drama_id
        // 1, chapter_id 2, non-key columns 0.
        columns.put("drama_id", TableInfo.Column("drama_id", "TEXT", true, 1, null, 1))
        columns.put("chapter_id", TableInfo.Column("chapter_id", "TEXT", true, 2, null, 1))
        columns.put("drama_title", TableInfo.Column("drama_title", "TEXT", true, 0, null, 1))
        columns.put("drama_cover", TableInfo.Column("drama_cover", "TEXT", true, 0, null, 1))
        columns.put("chapter_name", TableInfo.Column("chapter_name", "TEXT", true, 0, null, 1))
        columns.put("chapters", TableInfo.Column("chapters", "INTEGER", true, 0, null, 1))
        columns.put("sequence_no", TableInfo.Column("sequence_no", "INTEGER", true, 0, null, 1))
        columns.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, 1))
        columns.put("total_progress", TableInfo.Column("total_progress", "INTEGER", true, 0, null, 1))
        columns.put("last_play_time", TableInfo.Column("last_play_time", "INTEGER", true, 0, null, 1))
        columns.put("chapter_desc", TableInfo.Column("chapter_desc", "TEXT", true, 0, null, 1))
        columns.put("play_url", TableInfo.Column("play_url", "TEXT", true, 0, null, 1))
        val foreignKeys = LinkedHashSet<TableInfo.ForeignKey>()
        val indices = LinkedHashSet<TableInfo.Index>()
        // No foreign keys or indices are expected, so an index added to history makes the
        // comparison fail.
        val expectedHistory = TableInfo("history", columns, foreignKeys, indices)
        val actualHistory = TableInfo.read(connection, "history")
        // history is checked first and returns at once, so a collect mismatch is reported only
        // after history matches.
        if (expectedHistory != actualHistory) {
            return RoomOpenDelegate.ValidationResult(false, "history(com.teltavik.romance.free.audio.database.HistoryBean).\n Expected:\n" + expectedHistory + "\n Found:\n" + actualHistory)
        }
        val collectColumns = LinkedHashMap<String, TableInfo.Column>()
        // drama_id is the only key column of collect, so it takes key position 1.
        collectColumns.put("drama_id", TableInfo.Column("drama_id", "TEXT", true, 1, null, 1))
        collectColumns.put("drama_title", TableInfo.Column("drama_title", "TEXT", true, 0, null, 1))
        collectColumns.put("drama_cover", TableInfo.Column("drama_cover", "TEXT", true, 0, null, 1))
        collectColumns.put("collect_time", TableInfo.Column("collect_time", "INTEGER", true, 0, null, 1))
        val collectFks = LinkedHashSet<TableInfo.ForeignKey>()
        val collectIndices = LinkedHashSet<TableInfo.Index>()
        val expectedCollect = TableInfo("collect", collectColumns, collectFks, collectIndices)
        val actualCollect = TableInfo.read(connection, "collect")
        if (expectedCollect != actualCollect) {
            return RoomOpenDelegate.ValidationResult(false, "collect(com.teltavik.romance.free.audio.database.CollectBean).\n Expected:\n" + expectedCollect + "\n Found:\n" + actualCollect)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
