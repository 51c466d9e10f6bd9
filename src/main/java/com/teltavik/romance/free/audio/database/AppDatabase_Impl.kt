/*
 * Concrete Room database behind AppDatabase: each DAO is created on first request and cached for
 * this instance, and the history and collect tables are registered with the invalidation tracker
 * and the clear routine. Opening is delegated to HistoryDbCallback, which must call
 * onConnectionOpened once a connection is open so the tracker starts.
 */
package com.teltavik.romance.free.audio.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database2.DatabaseProvider
import app.database2.DramaDao
import app.database2.HistoryDao
import app.database2.HistoryDbCallback
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Lazy, so the DAO is built on the first getHistoryDao call and reused after that; the cast
     * throws if the provider returns another type.
     */
    private val historyDao: Lazy<HistoryDao> = lazy { DatabaseProvider(this, 1).invoke() as HistoryDao }
    private val collectDao: Lazy<DramaDao> = lazy { DatabaseProvider(this, 0).invoke() as DramaDao }

    /**
     * Every DAO declared on AppDatabase needs an entry here; neither needs a type converter.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map.put(HistoryDao::class, emptyList())
        map.put(DramaDao::class, emptyList())
        return map
    }

    override fun getHistoryDao(): HistoryDao {
        return historyDao.value
    }

    override fun getCollectDao(): DramaDao {
        return collectDao.value
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // There are no auto-migrations, which matches the empty spec set below.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val map: LinkedHashMap<String, String> = LinkedHashMap()
        val map1: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        // Only the history and collect tables are watched; the empty maps mean there are no shadow
        // tables or view mappings.
        return InvalidationTracker(this, map, map1, "history", "collect")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return HistoryDbCallback(this)
    }

    override fun clearAllTables() {
        // Deletes rows from both tables; false tells Room there are no foreign keys to check.
        performClear(false, "history", "collect")
    }

    // Called by the open delegate once a connection is open, as Room's generated code does.
    fun onConnectionOpened(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
