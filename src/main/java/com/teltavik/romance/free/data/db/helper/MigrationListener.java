package com.teltavik.romance.free.data.db.helper;

import org.greenrobot.greendao.database.Database;

/**
 * Recreates every table of the schema during MyOpenHelper's upgrade. MyOpenHelper registers one
 * through MigrationHelper.listenerRef; without it the tables are dropped and created per DAO class.
 */
public interface MigrationListener {
    void onCreateAllTables(Database db, boolean ifNotExists);

    void onDropAllTables(Database db, boolean ifExists);
}
