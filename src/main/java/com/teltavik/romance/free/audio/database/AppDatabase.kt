package com.teltavik.romance.free.audio.database

import app.database2.DramaDao
import app.database2.HistoryDao
import d5.e0_2
import util.ErrorListener

abstract class AppDatabase : e0_2() {
    abstract fun getHistoryDao(): HistoryDao

    abstract fun getCollectDao(): DramaDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
        val migrationHelper = ErrorListener(21)
    }
}
