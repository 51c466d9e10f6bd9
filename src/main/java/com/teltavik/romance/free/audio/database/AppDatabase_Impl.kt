package com.teltavik.romance.free.audio.database

import app.database2.DatabaseProvider
import app.database2.DramaDao
import app.database2.HistoryDao
import app.database2.HistoryDbCallback
import d5.g0_2
import d5.l_2
import kotlin.reflect.KClass
import app.util2.g_2
import app.util2.h_2
import rk.a0_2

class AppDatabase_Impl : AppDatabase() {
    private val historyDao: g_2<HistoryDao> = h_2.a(DatabaseProvider(this, 0))
    private val collectDao: g_2<DramaDao> = h_2.a(DatabaseProvider(this, 1))

    /**
     * Every DAO declared on AppDatabase needs an entry here; both currently map to a0_2.a.
     */
    override fun m(): LinkedHashMap<KClass<*>, Any> {
        val map: LinkedHashMap<KClass<*>, Any> = LinkedHashMap()
        map.put(HistoryDao::class, a0_2.a)
        map.put(DramaDao::class, a0_2.a)
        return map
    }

    override fun getHistoryDao(): HistoryDao {
        return historyDao.value
    }

    override fun getCollectDao(): DramaDao {
        return collectDao.value
    }

    /**
     * No auto-migrations are declared, so a fresh empty list is returned.
     */
    override fun d(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        return ArrayList()
    }

    override fun k(): Set<Class<out Any>> {
        return LinkedHashSet()
    }

    override fun e(): l_2 {
        val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()
        val map1: LinkedHashMap<Any?, Any?> = LinkedHashMap()
        // The names "history" and "collect" pair with getHistoryDao and getCollectDao; both maps
        // start empty.
        return l_2(this, map, map1, "history", "collect")
    }

    override fun f(): g0_2 {
        return HistoryDbCallback(this)
    }
}
