/*
 * Declares the Room database that hands out the history and collect DAOs, and keeps one lazily
 * built instance per process behind a double-checked lock.
 */
package com.teltavik.romance.free.audio.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database2.DramaDao
import app.database2.HistoryDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao

    abstract fun getCollectDao(): DramaDao

    companion object {
        /**
         * Volatile so a thread that skips the lock sees a fully built instance.
         */
        @Volatile
        var instance: AppDatabase? = null

        // One database for the process, built on first use; Room finds AppDatabase_Impl by name.
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Rechecked under the lock so racing callers build only one database.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "audio_database")
                    .build().also { instance = it }
            }
    }
}
