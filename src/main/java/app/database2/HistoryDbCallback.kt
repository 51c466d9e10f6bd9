package app.database2

import app.common.CompatUtils
import com.teltavik.romance.free.audio.database.AppDatabase_Impl
import persistence.AdvertisingIdInfo
import persistence.RoomOpenDelegate
import schema.ColumnInfo
import schema.TableInfo
import sqldriver.AdDatabaseHandle
import utilities.MathUtils

/**
 * Schema version 1. The first hash must equal the one written to room_master_table in
 * createAllTables.
 */
class HistoryDbCallback(val database: AppDatabase_Impl) : RoomOpenDelegate(1, "8b5423b16cbaec45a13048bce38edae0", "0915afdd18faab831006d411388bd5e0") {

    override
    fun createAllTables(connection: AdDatabaseHandle) {
        // IF NOT EXISTS lets this run against an existing file without failing. The primary key is
        // (drama_id, chapter_id), so there is one row per chapter of a drama.
        MathUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `history` (`drama_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `drama_title` TEXT NOT NULL, `drama_cover` TEXT NOT NULL, `chapter_name` TEXT NOT NULL, `chapters` INTEGER NOT NULL, `sequence_no` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `total_progress` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL, `chapter_desc` TEXT NOT NULL, `play_url` TEXT NOT NULL, PRIMARY KEY(`drama_id`, `chapter_id`))")
        MathUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS `collect` (`drama_id` TEXT NOT NULL, `drama_title` TEXT NOT NULL, `drama_cover` TEXT NOT NULL, `collect_time` INTEGER NOT NULL, PRIMARY KEY(`drama_id`))")
        MathUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps a single identity row.
        MathUtils.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b5423b16cbaec45a13048bce38edae0')")
    }

    override
    /**
     * room_master_table is left in place; only the two entity tables are dropped.
     */
    fun dropAllTables(connection: AdDatabaseHandle) {
        MathUtils.execSql(connection, "DROP TABLE IF EXISTS `history`")
        MathUtils.execSql(connection, "DROP TABLE IF EXISTS `collect`")
    }

    override
    fun onCreate(connection: AdDatabaseHandle) {
    }

    override
    fun onOpen(connection: AdDatabaseHandle) {
        database.onConnectionOpened(connection)
    }

    override
    fun onPreMigrate(connection: AdDatabaseHandle) {
    }

    override
    fun onPostMigrate(connection: AdDatabaseHandle) {
        com.bumptech.glide.c_2.j(connection)
    }

    override
    fun onValidateSchema(connection: AdDatabaseHandle): AdvertisingIdInfo {
        // Every column here must agree with the CREATE TABLE statement above; any difference makes
        // the tables compare unequal.
        val columns = LinkedHashMap<String, ColumnInfo>()
        // The first argument follows the order in PRIMARY KEY(`drama_id`, `chapter_id`): drama_id
        // 1, chapter_id 2, non-key columns 0.
        columns.put("drama_id", ColumnInfo(1, "drama_id", "TEXT", null, true, 1))
        columns.put("chapter_id", ColumnInfo(2, "chapter_id", "TEXT", null, true, 1))
        columns.put("drama_title", ColumnInfo(0, "drama_title", "TEXT", null, true, 1))
        columns.put("drama_cover", ColumnInfo(0, "drama_cover", "TEXT", null, true, 1))
        columns.put("chapter_name", ColumnInfo(0, "chapter_name", "TEXT", null, true, 1))
        columns.put("chapters", ColumnInfo(0, "chapters", "INTEGER", null, true, 1))
        columns.put("sequence_no", ColumnInfo(0, "sequence_no", "INTEGER", null, true, 1))
        columns.put("progress", ColumnInfo(0, "progress", "INTEGER", null, true, 1))
        columns.put("total_progress", ColumnInfo(0, "total_progress", "INTEGER", null, true, 1))
        columns.put("last_play_time", ColumnInfo(0, "last_play_time", "INTEGER", null, true, 1))
        columns.put("chapter_desc", ColumnInfo(0, "chapter_desc", "TEXT", null, true, 1))
        columns.put("play_url", ColumnInfo(0, "play_url", "TEXT", null, true, 1))
        val foreignKeys = LinkedHashSet<TableInfo.ForeignKey>()
        val indices = LinkedHashSet<TableInfo.Index>()
        val expectedHistory = TableInfo("history", columns, foreignKeys, indices)
        val actualHistory = CompatUtils.readTableInfo(connection, "history")
        // history is checked first, so when it fails the collect table is not examined.
        if (expectedHistory != actualHistory) {
            return AdvertisingIdInfo(false, "history(com.teltavik.romance.free.audio.database.HistoryBean).\n Expected:\n" + expectedHistory + "\n Found:\n" + actualHistory)
        }
        val collectColumns = LinkedHashMap<String, ColumnInfo>()
        collectColumns.put("drama_id", ColumnInfo(1, "drama_id", "TEXT", null, true, 1))
        collectColumns.put("drama_title", ColumnInfo(0, "drama_title", "TEXT", null, true, 1))
        collectColumns.put("drama_cover", ColumnInfo(0, "drama_cover", "TEXT", null, true, 1))
        collectColumns.put("collect_time", ColumnInfo(0, "collect_time", "INTEGER", null, true, 1))
        val collectFks = LinkedHashSet<TableInfo.ForeignKey>()
        val collectIndices = LinkedHashSet<TableInfo.Index>()
        val expectedCollect = TableInfo("collect", collectColumns, collectFks, collectIndices)
        val actualCollect = CompatUtils.readTableInfo(connection, "collect")
        if (expectedCollect != actualCollect) {
            return AdvertisingIdInfo(false, "collect(com.teltavik.romance.free.audio.database.CollectBean).\n Expected:\n" + expectedCollect + "\n Found:\n" + actualCollect)
        }
        // Only reached when both tables match.
        return AdvertisingIdInfo(true, null)
    }
}
