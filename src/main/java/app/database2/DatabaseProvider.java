/*
 * Supplies a DAO bound to the given database each time invoke() runs, so it can be passed wherever
 * a Kotlin Function0 is expected. Every call builds a new DAO instead of reusing one.
 */
package app.database2;

import com.teltavik.romance.free.audio.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 创建对应的 Dao：0 为 DramaDao，其余为 HistoryDao。
 */
public final class DatabaseProvider implements Function0 {

    public final int index;
    public final AppDatabase_Impl database;

    public DatabaseProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return new DramaDao(this.database);
            default:
                return new HistoryDao(this.database);
        }
    }
}
